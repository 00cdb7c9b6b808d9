/*
 * Drives a blade entity through phases chosen by the number stored under Timer in its persistent
 * data. Each call first sets the entity's rotation fields from a yaw value in the tag of its
 * head-slot item. Then, depending on Timer, it emits two rows of SAKURA particles beside the
 * entity, plays a sound once at Timer 15, and switches the texture at Timer 10. In the last phase
 * it also adds ParticleTypes.f_123747_ and calls m_146870_. The particle positions come from xdir
 * and zdir in the same persistent data, and EntTimerProcedure.execute always runs last on the same
 * world and entity once the null check is passed.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.SenbonZakuraBankaiBladeEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SenbonZakuraBankaiBladeOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// offset is the distance along (xdir, zdir) of the current particle pair. Each active
		// branch restarts it at 0.5 and adds 1 per loop pass, so ten passes use 0.5, 1.5, and so
		// on up to 9.5.
		double offset = 0;
		Entity _ent = entity;
		// The number under the key yaw in the head-slot item's tag is cast to float and passed to
		// m_146922_. For an entity that is not a LivingEntity, the tag of ItemStack.f_41583_ is
		// read instead, and m_41784_ is called on the stack in both cases.
		_ent.m_146922_((float) ((entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("yaw"));
		// m_146926_ receives 0 on every call, and m_146909_ is read back into f_19860_ below.
		_ent.m_146926_(0);
		// m_146908_ is read after m_146922_ has run, and its result is copied into m_5618_,
		// m_5616_ and f_19859_, so these copies must stay after the m_146922_ call.
		_ent.m_5618_(_ent.m_146908_());
		_ent.m_5616_(_ent.m_146908_());
		_ent.f_19859_ = _ent.m_146908_();
		_ent.f_19860_ = _ent.m_146909_();
		// Only a LivingEntity has f_20884_ and f_20886_, and both receive the same m_146908_
		// result as the fields above.
		if (_ent instanceof LivingEntity _entity) {
			_entity.f_20884_ = _entity.m_146908_();
			_entity.f_20886_ = _entity.m_146908_();
		}
		// The first phase covers Timer above 10 up to and including 15. A Timer above 15 or below
		// 1 matches no branch, so such a call does only the rotation work and the timer step.
		if (entity.getPersistentData().m_128459_("Timer") <= 15
				&& entity.getPersistentData().m_128459_("Timer") > 10) {
			// This is an equality test on a double, so the sound plays only on a call where Timer
			// is exactly 15 and on no other value in this phase.
			if (entity.getPersistentData().m_128459_("Timer") == 15) {
				// This runs only when world.m_5776_() is false and world is a Level. It plays the
				// sound event registered as animeassembly:byakuyav2 at the entity's block position
				// in the PLAYERS category, with null as the first argument and 1, 1 as the last
				// two.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyav2")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyav2")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
			offset = 0.5;
			// Each pass places four emitters at height y + 2.5: forward and backward along (xdir,
			// zdir) by offset, each shifted sideways by 3 one way or the other. With xdir 1 and
			// zdir 0, the first pass uses (x+0.5, z-3), (x-0.5, z-3), (x+0.5, z+3) and (x-0.5,
			// z+3). Ten passes give two rows of twenty points reaching to plus or minus 9.5, six
			// apart.
			for (int index0 = 0; index0 < 10; index0++) {
				// Each m_8767_ call is made only when world is a ServerLevel, with trailing
				// arguments 5, 0.15, 2.5, 0.15 and 0.01. On any other world the loop still runs
				// ten times but emits nothing.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()),
							(entity.m_20185_() + offset * entity.getPersistentData().m_128459_("xdir") + 3 * entity.getPersistentData().m_128459_("zdir")),
							(entity.m_20186_() + 2.5), (entity.m_20189_() + offset * entity.getPersistentData().m_128459_("zdir") - 3 * entity.getPersistentData().m_128459_("xdir")), 5,
							0.15, 2.5, 0.15, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20185_() + (-(offset * entity.getPersistentData().m_128459_("xdir"))) + 3 * entity.getPersistentData().m_128459_("zdir")), (entity.m_20186_() + 2.5),
							(entity.m_20189_() + (-(offset * entity.getPersistentData().m_128459_("zdir"))) - 3 * entity.getPersistentData().m_128459_("xdir")), 5, 0.15, 2.5, 0.15, 0.01);
				// These are the same two points mirrored to the other row: the sideways term flips
				// sign, so 3 * zdir is subtracted from x and 3 * xdir is added to z.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()),
							(entity.m_20185_() + offset * entity.getPersistentData().m_128459_("xdir") - 3 * entity.getPersistentData().m_128459_("zdir")), (entity.m_20186_() + 2.5),
							(entity.m_20189_() + offset * entity.getPersistentData().m_128459_("zdir") + 3 * entity.getPersistentData().m_128459_("xdir")), 5, 0.15, 2.5, 0.15, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20185_() + (-(offset * entity.getPersistentData().m_128459_("xdir"))) - 3 * entity.getPersistentData().m_128459_("zdir")),
							(entity.m_20186_() + 2.5), (entity.m_20189_() + (-(offset * entity.getPersistentData().m_128459_("zdir"))) + 3 * entity.getPersistentData().m_128459_("xdir")), 5, 0.15, 2.5, 0.15, 0.01);
				// This moves the next pair 1 further out along (xdir, zdir) in both directions.
				offset = offset + 1;
			}
		} else if (entity.getPersistentData().m_128459_("Timer") == 10) {
			offset = 0.5;
			for (int index1 = 0; index1 < 10; index1++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()),
							(entity.m_20185_() + offset * entity.getPersistentData().m_128459_("xdir") + 3 * entity.getPersistentData().m_128459_("zdir")),
							(entity.m_20186_() + 2.5), (entity.m_20189_() + offset * entity.getPersistentData().m_128459_("zdir") - 3 * entity.getPersistentData().m_128459_("xdir")), 5,
							0.15, 2.5, 0.15, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20185_() + (-(offset * entity.getPersistentData().m_128459_("xdir"))) + 3 * entity.getPersistentData().m_128459_("zdir")), (entity.m_20186_() + 2.5),
							(entity.m_20189_() + (-(offset * entity.getPersistentData().m_128459_("zdir"))) - 3 * entity.getPersistentData().m_128459_("xdir")), 5, 0.15, 2.5, 0.15, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()),
							(entity.m_20185_() + offset * entity.getPersistentData().m_128459_("xdir") - 3 * entity.getPersistentData().m_128459_("zdir")), (entity.m_20186_() + 2.5),
							(entity.m_20189_() + offset * entity.getPersistentData().m_128459_("zdir") + 3 * entity.getPersistentData().m_128459_("xdir")), 5, 0.15, 2.5, 0.15, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20185_() + (-(offset * entity.getPersistentData().m_128459_("xdir"))) - 3 * entity.getPersistentData().m_128459_("zdir")),
							(entity.m_20186_() + 2.5), (entity.m_20189_() + (-(offset * entity.getPersistentData().m_128459_("zdir"))) + 3 * entity.getPersistentData().m_128459_("xdir")), 5, 0.15, 2.5, 0.15, 0.01);
				offset = offset + 1;
			}
			// setTexture runs only for a SenbonZakuraBankaiBladeEntity and only on a call where
			// Timer equals 10. Nothing in this method sets the texture back.
			if (entity instanceof SenbonZakuraBankaiBladeEntity animatable)
				animatable.setTexture("sakurapink");
		} else if (entity.getPersistentData().m_128459_("Timer") < 10
				&& entity.getPersistentData().m_128459_("Timer") >= 2) {
			// Timer from 2 up to but not including 10 keeps the same particle pattern and takes no
			// other action.
			offset = 0.5;
			for (int index2 = 0; index2 < 10; index2++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()),
							(entity.m_20185_() + offset * entity.getPersistentData().m_128459_("xdir") + 3 * entity.getPersistentData().m_128459_("zdir")),
							(entity.m_20186_() + 2.5), (entity.m_20189_() + offset * entity.getPersistentData().m_128459_("zdir") - 3 * entity.getPersistentData().m_128459_("xdir")), 5,
							0.15, 2.5, 0.15, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20185_() + (-(offset * entity.getPersistentData().m_128459_("xdir"))) + 3 * entity.getPersistentData().m_128459_("zdir")), (entity.m_20186_() + 2.5),
							(entity.m_20189_() + (-(offset * entity.getPersistentData().m_128459_("zdir"))) - 3 * entity.getPersistentData().m_128459_("xdir")), 5, 0.15, 2.5, 0.15, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()),
							(entity.m_20185_() + offset * entity.getPersistentData().m_128459_("xdir") - 3 * entity.getPersistentData().m_128459_("zdir")), (entity.m_20186_() + 2.5),
							(entity.m_20189_() + offset * entity.getPersistentData().m_128459_("zdir") + 3 * entity.getPersistentData().m_128459_("xdir")), 5, 0.15, 2.5, 0.15, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20185_() + (-(offset * entity.getPersistentData().m_128459_("xdir"))) - 3 * entity.getPersistentData().m_128459_("zdir")),
							(entity.m_20186_() + 2.5), (entity.m_20189_() + (-(offset * entity.getPersistentData().m_128459_("zdir"))) + 3 * entity.getPersistentData().m_128459_("xdir")), 5, 0.15, 2.5, 0.15, 0.01);
				offset = offset + 1;
			}
		} else if (entity.getPersistentData().m_128459_("Timer") < 2
				&& entity.getPersistentData().m_128459_("Timer") >= 1) {
			// Timer from 1 up to but not including 2 is the last phase. Values between 0 and 1
			// fall through every branch.
			offset = 0.5;
			for (int index3 = 0; index3 < 10; index3++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()),
							(entity.m_20185_() + offset * entity.getPersistentData().m_128459_("xdir") + 3 * entity.getPersistentData().m_128459_("zdir")),
							(entity.m_20186_() + 2.5), (entity.m_20189_() + offset * entity.getPersistentData().m_128459_("zdir") - 3 * entity.getPersistentData().m_128459_("xdir")), 5,
							0.15, 2.5, 0.15, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20185_() + (-(offset * entity.getPersistentData().m_128459_("xdir"))) + 3 * entity.getPersistentData().m_128459_("zdir")), (entity.m_20186_() + 2.5),
							(entity.m_20189_() + (-(offset * entity.getPersistentData().m_128459_("zdir"))) - 3 * entity.getPersistentData().m_128459_("xdir")), 5, 0.15, 2.5, 0.15, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()),
							(entity.m_20185_() + offset * entity.getPersistentData().m_128459_("xdir") - 3 * entity.getPersistentData().m_128459_("zdir")), (entity.m_20186_() + 2.5),
							(entity.m_20189_() + offset * entity.getPersistentData().m_128459_("zdir") + 3 * entity.getPersistentData().m_128459_("xdir")), 5, 0.15, 2.5, 0.15, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20185_() + (-(offset * entity.getPersistentData().m_128459_("xdir"))) - 3 * entity.getPersistentData().m_128459_("zdir")),
							(entity.m_20186_() + 2.5), (entity.m_20189_() + (-(offset * entity.getPersistentData().m_128459_("zdir"))) + 3 * entity.getPersistentData().m_128459_("xdir")), 5, 0.15, 2.5, 0.15, 0.01);
				// After the four SAKURA calls, the same four positions also receive
				// ParticleTypes.f_123747_ with arguments 1, 0, 2.5, 0 and 0.01. That doubles this
				// phase to eighty calls per invocation.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, (entity.m_20185_() + offset * entity.getPersistentData().m_128459_("xdir") + 3 * entity.getPersistentData().m_128459_("zdir")),
							(entity.m_20186_() + 2.5), (entity.m_20189_() + offset * entity.getPersistentData().m_128459_("zdir") - 3 * entity.getPersistentData().m_128459_("xdir")), 1, 0, 2.5, 0, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, (entity.m_20185_() + (-(offset * entity.getPersistentData().m_128459_("xdir"))) + 3 * entity.getPersistentData().m_128459_("zdir")), (entity.m_20186_() + 2.5),
							(entity.m_20189_() + (-(offset * entity.getPersistentData().m_128459_("zdir"))) - 3 * entity.getPersistentData().m_128459_("xdir")), 1, 0, 2.5, 0, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, (entity.m_20185_() + offset * entity.getPersistentData().m_128459_("xdir") - 3 * entity.getPersistentData().m_128459_("zdir")),
							(entity.m_20186_() + 2.5), (entity.m_20189_() + offset * entity.getPersistentData().m_128459_("zdir") + 3 * entity.getPersistentData().m_128459_("xdir")), 1, 0, 2.5, 0, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, (entity.m_20185_() + (-(offset * entity.getPersistentData().m_128459_("xdir"))) - 3 * entity.getPersistentData().m_128459_("zdir")),
							(entity.m_20186_() + 2.5), (entity.m_20189_() + (-(offset * entity.getPersistentData().m_128459_("zdir"))) + 3 * entity.getPersistentData().m_128459_("xdir")), 1, 0, 2.5, 0, 0.01);
				offset = offset + 1;
			}
			// This test uses the entity's own f_19853_ rather than the world argument. m_146870_
			// is called on every call whose Timer lies in this phase whenever the test passes.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
		// This runs after whichever branch ran, including a call that reached m_146870_, and also
		// when Timer matched no branch.
		EntTimerProcedure.execute(world, entity);
	}
}
