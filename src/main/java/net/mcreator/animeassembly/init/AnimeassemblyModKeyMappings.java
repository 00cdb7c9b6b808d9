/*
 * Defines the mod's client key bindings and turns key presses into messages. Twenty of the
 * mappings also turn the key going down, and for eight of them the key coming back up, into a
 * message. Each message is both sent to the server through AnimeassemblyMod.PACKET_HANDLER and run
 * on the client through the matching message class's static pressAction. Each reacting mapping
 * overrides m_7249_ and keeps its own isDownOld flag, so only a change of state triggers anything.
 * Press-and-release mappings store the press time in their own static *_LASTPRESS field and report
 * the held time in milliseconds on release. registerKeyMappings adds all twenty-two mappings on
 * the mod bus, and KeyEventListener calls m_90859_ on the twenty reacting ones every client tick
 * while f_91080_ is null.
 */
package net.mcreator.animeassembly.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.network.CMessage;
import net.mcreator.animeassembly.network.CancelMessage;
import net.mcreator.animeassembly.network.ChangeSmallSkillMessage;
import net.mcreator.animeassembly.network.DanceMessage;
import net.mcreator.animeassembly.network.DisplayAttributeMessage;
import net.mcreator.animeassembly.network.GMessage;
import net.mcreator.animeassembly.network.JMessage;
import net.mcreator.animeassembly.network.Levelup1Message;
import net.mcreator.animeassembly.network.Levelup2Message;
import net.mcreator.animeassembly.network.Levelup3Message;
import net.mcreator.animeassembly.network.Levelup4Message;
import net.mcreator.animeassembly.network.MMessage;
import net.mcreator.animeassembly.network.RMessage;
import net.mcreator.animeassembly.network.ResetkeyMessage;
import net.mcreator.animeassembly.network.SMessage;
import net.mcreator.animeassembly.network.SmallskillMessage;
import net.mcreator.animeassembly.network.TestfMessage;
import net.mcreator.animeassembly.network.TextureMessage;
import net.mcreator.animeassembly.network.VMessage;
import net.mcreator.animeassembly.network.WMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the mod event bus and only on the client side, so registerKeyMappings runs once
 * during mod loading and never on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AnimeassemblyModKeyMappings {
    /**
     * Press-and-release binding: the KeyMapping arguments are the translation key, the default
     * GLFW key code (R here) and the controls category it is listed under.
     */
    public static final KeyMapping R = new KeyMapping("key.animeassembly.r", GLFW.GLFW_KEY_R, "key.categories.misc") {
        // Last state passed to m_7249_ for this mapping; starting false means the first transition
        // that can fire is a press, so R_LASTPRESS is always stamped before a release reads it.
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            // The superclass call runs first so the mapping's own state is updated whether or not
            // a message is sent below.
            super.m_7249_(isDown);
            // Fires only on the false-to-true edge; a repeated true leaves isDownOld equal to
            // isDown and sends nothing.
            if (isDownOld != isDown && isDown) {
                // Keystate 0 marks a press and 1 marks a release; a press always carries a
                // duration of 0.
                int keystate = 0;
                // The same keystate and duration go to the server and, on the next line, to the
                // local pressAction, so both sides act on the same event.
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new RMessage(keystate, 0));
                // pressAction receives the f_91074_ field of the object returned by
                // Minecraft.m_91087_(), along with the keystate and duration.
                RMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, 0);
                // Press time in milliseconds, kept until the matching release computes the hold
                // length.
                R_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int keystate = 1;
                // Held time is release time minus press time, for example a press at 10000 ms and
                // a release at 10450 ms gives 450; the int cast keeps the value exact only for
                // holds under 2,147,483,647 ms.
                int duration = (int) (System.currentTimeMillis() - R_LASTPRESS);
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new RMessage(keystate, duration));
                RMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, duration);
            }
            // Updated after both branches so the next call compares against this call's state.
            isDownOld = isDown;
        }
    };
    /**
     * Same press-and-release pattern as R, with WMessage and W_LASTPRESS, but its default key is
     * GLFW_KEY_U rather than W.
     */
    public static final KeyMapping W = new KeyMapping("key.animeassembly.w", GLFW.GLFW_KEY_U, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keyWstate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new WMessage(keyWstate, 0));
                WMessage.pressAction(Minecraft.m_91087_().f_91074_, keyWstate, 0);
                W_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int keystate = 1;
                int duration = (int) (System.currentTimeMillis() - W_LASTPRESS);
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new WMessage(keystate, duration));
                WMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, duration);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Plain mapping with no override: it is registered and can be rebound, but nothing here sends
     * a message for it or calls m_90859_ on it.
     */
    public static final KeyMapping A = new KeyMapping("key.animeassembly.a", GLFW.GLFW_KEY_I, "key.categories.misc");
    /**
     * Press-and-release binding using SMessage and S_LASTPRESS; the default key is GLFW_KEY_Y.
     */
    public static final KeyMapping S = new KeyMapping("key.animeassembly.s", GLFW.GLFW_KEY_Y, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keystate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new SMessage(keystate, 0));
                SMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, 0);
                S_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int keystate = 1;
                int duration = (int) (System.currentTimeMillis() - S_LASTPRESS);
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new SMessage(keystate, duration));
                SMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, duration);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Plain mapping like A, with default key D: registered but not handled in this class.
     */
    public static final KeyMapping D = new KeyMapping("key.animeassembly.d", GLFW.GLFW_KEY_D, "key.categories.misc");
    /**
     * Press-and-release binding for GMessage, timed with G_LASTPRESS.
     */
    public static final KeyMapping G = new KeyMapping("key.animeassembly.g", GLFW.GLFW_KEY_G, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keystate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new GMessage(keystate, 0));
                GMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, 0);
                G_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int keystate = 1;
                int duration = (int) (System.currentTimeMillis() - G_LASTPRESS);
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new GMessage(keystate, duration));
                GMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, duration);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Press-and-release binding for CMessage, timed with C_LASTPRESS.
     */
    public static final KeyMapping C = new KeyMapping("key.animeassembly.c", GLFW.GLFW_KEY_C, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keyCstate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new CMessage(keyCstate, 0));
                CMessage.pressAction(Minecraft.m_91087_().f_91074_, keyCstate, 0);
                C_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int keystate = 1;
                int duration = (int) (System.currentTimeMillis() - C_LASTPRESS);
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new CMessage(keystate, duration));
                CMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, duration);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Press-and-release binding for VMessage, timed with V_LASTPRESS.
     */
    public static final KeyMapping V = new KeyMapping("key.animeassembly.v", GLFW.GLFW_KEY_V, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keymstate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new VMessage(keymstate, 0));
                VMessage.pressAction(Minecraft.m_91087_().f_91074_, keymstate, 0);
                V_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int keystate = 1;
                int duration = (int) (System.currentTimeMillis() - V_LASTPRESS);
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new VMessage(keystate, duration));
                VMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, duration);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Press-only binding: only the down edge sends MMessage with keystate 0 and duration 0, and
     * releasing the key only resets isDownOld.
     */
    public static final KeyMapping M = new KeyMapping("key.animeassembly.m", GLFW.GLFW_KEY_M, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keymstate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new MMessage(keymstate, 0));
                MMessage.pressAction(Minecraft.m_91087_().f_91074_, keymstate, 0);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Press-only binding on the number row (key 1); LEVELUP_2 to LEVELUP_4 below follow the same
     * pattern on keys 2 to 4, each with its own message class.
     */
    public static final KeyMapping LEVELUP_1 = new KeyMapping("key.animeassembly.levelup_1", GLFW.GLFW_KEY_1, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keyLevelUP_1state = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Levelup1Message(keyLevelUP_1state, 0));
                Levelup1Message.pressAction(Minecraft.m_91087_().f_91074_, keyLevelUP_1state, 0);
            }
            isDownOld = isDown;
        }
    };
    public static final KeyMapping LEVELUP_2 = new KeyMapping("key.animeassembly.levelup_2", GLFW.GLFW_KEY_2, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keyLevelUP_2state = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Levelup2Message(keyLevelUP_2state, 0));
                Levelup2Message.pressAction(Minecraft.m_91087_().f_91074_, keyLevelUP_2state, 0);
            }
            isDownOld = isDown;
        }
    };
    public static final KeyMapping LEVELUP_3 = new KeyMapping("key.animeassembly.levelup_3", GLFW.GLFW_KEY_3, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keyLevelUP_3state = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Levelup3Message(keyLevelUP_3state, 0));
                Levelup3Message.pressAction(Minecraft.m_91087_().f_91074_, keyLevelUP_3state, 0);
            }
            isDownOld = isDown;
        }
    };
    public static final KeyMapping LEVELUP_4 = new KeyMapping("key.animeassembly.levelup_4", GLFW.GLFW_KEY_4, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keyLevelUP_4state = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new Levelup4Message(keyLevelUP_4state, 0));
                Levelup4Message.pressAction(Minecraft.m_91087_().f_91074_, keyLevelUP_4state, 0);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Press-only binding sending CancelMessage; it records no press time, so the server never
     * learns how long the key was held.
     */
    public static final KeyMapping CANCEL = new KeyMapping("key.animeassembly.cancel", GLFW.GLFW_KEY_X, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keycancelstate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new CancelMessage(keycancelstate, 0));
                CancelMessage.pressAction(Minecraft.m_91087_().f_91074_, keycancelstate, 0);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Press-only binding sending ResetkeyMessage on the down edge.
     */
    public static final KeyMapping RESETKEY = new KeyMapping("key.animeassembly.resetkey", GLFW.GLFW_KEY_P, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keyresetkeystate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ResetkeyMessage(keyresetkeystate, 0));
                ResetkeyMessage.pressAction(Minecraft.m_91087_().f_91074_, keyresetkeystate, 0);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Press-only binding sending TestfMessage, with default key GLFW_KEY_H.
     */
    public static final KeyMapping TESTF = new KeyMapping("key.animeassembly.testf", GLFW.GLFW_KEY_H, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keyTestFkeystate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new TestfMessage(keyTestFkeystate, 0));
                TestfMessage.pressAction(Minecraft.m_91087_().f_91074_, keyTestFkeystate, 0);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Press-and-release binding with default key N: the press sends DisplayAttributeMessage with
     * keystate 0, and the release sends keystate 1 with the time held since
     * DISPLAY_ATTRIBUTE_LASTPRESS.
     */
    public static final KeyMapping DISPLAY_ATTRIBUTE = new KeyMapping("key.animeassembly.display_attribute", GLFW.GLFW_KEY_N, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int Kkeystate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new DisplayAttributeMessage(Kkeystate, 0));
                DisplayAttributeMessage.pressAction(Minecraft.m_91087_().f_91074_, Kkeystate, 0);
                DISPLAY_ATTRIBUTE_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int keystate = 1;
                int duration = (int) (System.currentTimeMillis() - DISPLAY_ATTRIBUTE_LASTPRESS);
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new DisplayAttributeMessage(keystate, duration));
                DisplayAttributeMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, duration);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Press-only binding sending TextureMessage, with default key B.
     */
    public static final KeyMapping TEXTURE = new KeyMapping("key.animeassembly.texture", GLFW.GLFW_KEY_B, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keyTextureKeystate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new TextureMessage(keyTextureKeystate, 0));
                TextureMessage.pressAction(Minecraft.m_91087_().f_91074_, keyTextureKeystate, 0);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Press-only binding sending DanceMessage, with default key Z.
     */
    public static final KeyMapping DANCE = new KeyMapping("key.animeassembly.dance", GLFW.GLFW_KEY_Z, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keyDanceKeystate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new DanceMessage(keyDanceKeystate, 0));
                DanceMessage.pressAction(Minecraft.m_91087_().f_91074_, keyDanceKeystate, 0);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Press-only binding sending JMessage.
     */
    public static final KeyMapping J = new KeyMapping("key.animeassembly.j", GLFW.GLFW_KEY_J, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keyjdkeystate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new JMessage(keyjdkeystate, 0));
                JMessage.pressAction(Minecraft.m_91087_().f_91074_, keyjdkeystate, 0);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Press-and-release binding with default key Q; a release reports the hold length measured
     * from SMALLSKILL_LASTPRESS to SmallskillMessage, as R does.
     */
    public static final KeyMapping SMALLSKILL = new KeyMapping("key.animeassembly.smallskill", GLFW.GLFW_KEY_Q, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keyXkeystate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new SmallskillMessage(keyXkeystate, 0));
                SmallskillMessage.pressAction(Minecraft.m_91087_().f_91074_, keyXkeystate, 0);
                SMALLSKILL_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                int keystate = 1;
                int duration = (int) (System.currentTimeMillis() - SMALLSKILL_LASTPRESS);
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new SmallskillMessage(keystate, duration));
                SmallskillMessage.pressAction(Minecraft.m_91087_().f_91074_, keystate, duration);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Press-only binding on key 5 sending ChangeSmallSkillMessage.
     */
    public static final KeyMapping CHANGE_SMALL_SKILL = new KeyMapping("key.animeassembly.change_small_skill", GLFW.GLFW_KEY_5, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                int keysswitchstate = 0;
                AnimeassemblyMod.PACKET_HANDLER.sendToServer(new ChangeSmallSkillMessage(keysswitchstate, 0));
                ChangeSmallSkillMessage.pressAction(Minecraft.m_91087_().f_91074_, keysswitchstate, 0);
            }
            isDownOld = isDown;
        }
    };
    /**
     * Per-mapping press timestamps, one for each of the eight mappings that report a release; each
     * is written only by its own mapping's press branch and read by its release branch.
     */
    private static long R_LASTPRESS = 0;
    private static long W_LASTPRESS = 0;
    private static long S_LASTPRESS = 0;
    private static long G_LASTPRESS = 0;
    private static long C_LASTPRESS = 0;
    private static long V_LASTPRESS = 0;
    private static long DISPLAY_ATTRIBUTE_LASTPRESS = 0;
    private static long SMALLSKILL_LASTPRESS = 0;

    /**
     * Adds every mapping, including A and D, to the game's controls; a mapping left out here is
     * never bound to its key.
     */
    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(R);
        event.register(W);
        event.register(A);
        event.register(S);
        event.register(D);
        event.register(G);
        event.register(C);
        event.register(V);
        event.register(M);
        event.register(LEVELUP_1);
        event.register(LEVELUP_2);
        event.register(LEVELUP_3);
        event.register(LEVELUP_4);
        event.register(CANCEL);
        event.register(RESETKEY);
        event.register(TESTF);
        event.register(DISPLAY_ATTRIBUTE);
        event.register(TEXTURE);
        event.register(DANCE);
        event.register(J);
        event.register(SMALLSKILL);
        event.register(CHANGE_SMALL_SKILL);
    }

    /**
     * Listens on the default Forge event bus on the client, unlike the outer class, which listens
     * on the mod bus.
     */
    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class KeyEventListener {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // m_90859_ is called only while f_91080_ on the Minecraft instance is null; A and D
            // are never polled here.
            if (Minecraft.m_91087_().f_91080_ == null) {
                R.m_90859_();
                W.m_90859_();
                S.m_90859_();
                G.m_90859_();
                C.m_90859_();
                V.m_90859_();
                M.m_90859_();
                LEVELUP_1.m_90859_();
                LEVELUP_2.m_90859_();
                LEVELUP_3.m_90859_();
                LEVELUP_4.m_90859_();
                CANCEL.m_90859_();
                RESETKEY.m_90859_();
                TESTF.m_90859_();
                DISPLAY_ATTRIBUTE.m_90859_();
                TEXTURE.m_90859_();
                DANCE.m_90859_();
                J.m_90859_();
                SMALLSKILL.m_90859_();
                CHANGE_SMALL_SKILL.m_90859_();
            }
        }
    }
}
