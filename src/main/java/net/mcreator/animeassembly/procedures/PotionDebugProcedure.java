/*
 * Runs on each living-entity tick that Forge posts and walks a fixed list of effects, some from
 * MobEffects and the rest from AnimeassemblyModMobEffects. For any listed effect whose m_21023_
 * check passes and whose m_21124_(...).m_19557_() value is 0, it calls m_21195_ on the entity. The
 * tick handler and the public one-argument execute both lead into the private two-argument
 * execute, which holds all the logic. Nothing is stored between calls, so each call re-reads the
 * entity's state, and the blocks run one after another in source order. Entities that are null or
 * not a LivingEntity are left untouched.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PotionDebugProcedure {
	/**
	 * Forge chooses the event from the parameter type, so this method receives
	 * LivingEvent.LivingTickEvent only; changing the parameter type changes which event triggers
	 * the checks.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The entity is taken from the event itself, so whatever getEntity returns is what every
		// block below tests.
		execute(event, event.getEntity());
	}

	/**
	 * Lets a caller that has an entity but no event run the same checks at once, outside the event
	 * bus.
	 */
	public static void execute(Entity entity) {
		// The private overload marks its event parameter @Nullable, so passing null here stays
		// within its contract.
		execute(null, entity);
	}

	// Removes each listed effect once its remaining duration has reached zero
	private static void execute(@Nullable Event event, Entity entity) {
		// instanceof is false for null, so every block below would be skipped even without this
		// line; the early return just ends the work in one step.
		if (entity == null)
			return;
		// Every block has this shape. The first conjunct binds the entity as LivingEntity and
		// calls m_21023_ for the effect, and only if that is true does && go on to the ternary.
		// The ternary repeats the same m_21023_ call, then calls m_21124_ and reads m_19557_, or
		// falls back to 0. For example, a value of 5 gives 5 == 0, which is false, so nothing
		// happens. A value of 0 leads to m_21195_. If the first m_21023_ is false, m_21124_ is
		// never called.
		if (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MobEffects.f_19606_)
				&& (entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(MobEffects.f_19606_) ? _livEnt26.m_21124_(MobEffects.f_19606_).m_19557_() : 0) == 0) {
			// Repeats the type test the outer condition already passed, so it holds whenever the
			// block is entered; it binds the name _entity for the call below.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19606_);
		}
		// First AnimeassemblyModMobEffects entry. Mod effects are read through .get() on each use,
		// so this condition calls SPIDER_SENCE.get() up to three times and the removal calls it
		// once more, and all four calls are expected to yield the same effect.
		if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.SPIDER_SENCE.get())
				&& (entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(AnimeassemblyModMobEffects.SPIDER_SENCE.get())
						? _livEnt28.m_21124_(AnimeassemblyModMobEffects.SPIDER_SENCE.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.SPIDER_SENCE.get());
		}
		// Each block names a different effect field and reads only that field's state, so no
		// block's result is passed to another; the order only decides which removal happens first
		// within one call.
		if (entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(MobEffects.f_19607_)
				&& (entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(MobEffects.f_19607_) ? _livEnt30.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19607_);
		}
		// To add another effect, copy a whole block and replace the effect in all four places: the
		// three in the condition and the one in the removal. Missing one would make the block test
		// one effect and act on another.
		if (entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(AnimeassemblyModMobEffects.DRAGON_EFFECT.get())
				&& (entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21023_(AnimeassemblyModMobEffects.DRAGON_EFFECT.get())
						? _livEnt32.m_21124_(AnimeassemblyModMobEffects.DRAGON_EFFECT.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.DRAGON_EFFECT.get());
		}
		// _livEnt12 and _livEnt34 are pattern variables whose scope ends with this if statement,
		// so the numbers in such names carry no meaning from one block to the next.
		if (entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(AnimeassemblyModMobEffects.NO_ATTACK.get())
				&& (entity instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_(AnimeassemblyModMobEffects.NO_ATTACK.get())
						? _livEnt34.m_21124_(AnimeassemblyModMobEffects.NO_ATTACK.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.NO_ATTACK.get());
		}
		// Like every block, this one is evaluated on every tick for every living entity, so the
		// work grows with the number of blocks, not with how many effects the entity holds.
		if (entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get())
				&& (entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get())
						? _livEnt36.m_21124_(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get());
		}
		if (entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(AnimeassemblyModMobEffects.WEBBING.get())
				&& (entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21023_(AnimeassemblyModMobEffects.WEBBING.get())
						? _livEnt38.m_21124_(AnimeassemblyModMobEffects.WEBBING.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.WEBBING.get());
		}
		// Vanilla entries such as f_19591_ are used as plain fields without .get(), so their
		// condition fits on fewer lines but works the same way.
		if (entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(MobEffects.f_19591_)
				&& (entity instanceof LivingEntity _livEnt40 && _livEnt40.m_21023_(MobEffects.f_19591_) ? _livEnt40.m_21124_(MobEffects.f_19591_).m_19557_() : 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19591_);
		}
		if (entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(MobEffects.f_19597_)
				&& (entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(MobEffects.f_19597_) ? _livEnt42.m_21124_(MobEffects.f_19597_).m_19557_() : 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19597_);
		}
		if (entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(MobEffects.f_19609_)
				&& (entity instanceof LivingEntity _livEnt44 && _livEnt44.m_21023_(MobEffects.f_19609_)
						? _livEnt44.m_21124_(MobEffects.f_19609_).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19609_);
		}
		if (entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(MobEffects.f_19613_)
				&& (entity instanceof LivingEntity _livEnt46 && _livEnt46.m_21023_(MobEffects.f_19613_)
						? _livEnt46.m_21124_(MobEffects.f_19613_).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19613_);
		}
		// The name _livEnt26 was already bound in the first block; reusing it is legal because
		// that earlier binding went out of scope when its if statement ended.
		if (entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(MobEffects.f_19617_)
				&& (entity instanceof LivingEntity _livEnt48 && _livEnt48.m_21023_(MobEffects.f_19617_)
						? _livEnt48.m_21124_(MobEffects.f_19617_).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19617_);
		}
		if (entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(MobEffects.f_19620_)
				&& (entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21023_(MobEffects.f_19620_)
						? _livEnt50.m_21124_(MobEffects.f_19620_).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19620_);
		}
		// Last of this run of MobEffects entries; the AnimeassemblyModMobEffects entries resume
		// with the next block.
		if (entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(MobEffects.f_19600_)
				&& (entity instanceof LivingEntity _livEnt52 && _livEnt52.m_21023_(MobEffects.f_19600_) ? _livEnt52.m_21124_(MobEffects.f_19600_).m_19557_() : 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19600_);
		}
		// Names such as _livEnt36 and _livEnt58 repeat names bound in earlier blocks, which Java
		// allows for the same scope reason, so renaming them would not change behaviour.
		if (entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(AnimeassemblyModMobEffects.SUPER_SKILL.get())
				&& (entity instanceof LivingEntity _livEnt58 && _livEnt58.m_21023_(AnimeassemblyModMobEffects.SUPER_SKILL.get())
						? _livEnt58.m_21124_(AnimeassemblyModMobEffects.SUPER_SKILL.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.SUPER_SKILL.get());
		}
		if (entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())
				&& (entity instanceof LivingEntity _livEnt60 && _livEnt60.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())
						? _livEnt60.m_21124_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.SUPER_ARMOR.get());
		}
		if (entity instanceof LivingEntity _livEnt40 && _livEnt40.m_21023_(AnimeassemblyModMobEffects.BLUE_BUFF.get())
				&& (entity instanceof LivingEntity _livEnt62 && _livEnt62.m_21023_(AnimeassemblyModMobEffects.BLUE_BUFF.get())
						? _livEnt62.m_21124_(AnimeassemblyModMobEffects.BLUE_BUFF.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.BLUE_BUFF.get());
		}
		if (entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(AnimeassemblyModMobEffects.CURSE.get())
				&& (entity instanceof LivingEntity _livEnt64 && _livEnt64.m_21023_(AnimeassemblyModMobEffects.CURSE.get())
						? _livEnt64.m_21124_(AnimeassemblyModMobEffects.CURSE.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.CURSE.get());
		}
		if (entity instanceof LivingEntity _livEnt44 && _livEnt44.m_21023_(AnimeassemblyModMobEffects.GROUNDED.get())
				&& (entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21023_(AnimeassemblyModMobEffects.GROUNDED.get())
						? _livEnt66.m_21124_(AnimeassemblyModMobEffects.GROUNDED.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.GROUNDED.get());
		}
		if (entity instanceof LivingEntity _livEnt46 && _livEnt46.m_21023_(AnimeassemblyModMobEffects.DIZZY.get())
				&& (entity instanceof LivingEntity _livEnt68 && _livEnt68.m_21023_(AnimeassemblyModMobEffects.DIZZY.get())
						? _livEnt68.m_21124_(AnimeassemblyModMobEffects.DIZZY.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.DIZZY.get());
		}
		if (entity instanceof LivingEntity _livEnt48 && _livEnt48.m_21023_(AnimeassemblyModMobEffects.KNOCK_BACK.get())
				&& (entity instanceof LivingEntity _livEnt70 && _livEnt70.m_21023_(AnimeassemblyModMobEffects.KNOCK_BACK.get())
						? _livEnt70.m_21124_(AnimeassemblyModMobEffects.KNOCK_BACK.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.KNOCK_BACK.get());
		}
		// Like the others, SILENT is checked whether or not any earlier block removed something in
		// this call, so one call can remove several effects.
		if (entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21023_(AnimeassemblyModMobEffects.SILENT.get())
				&& (entity instanceof LivingEntity _livEnt72 && _livEnt72.m_21023_(AnimeassemblyModMobEffects.SILENT.get())
						? _livEnt72.m_21124_(AnimeassemblyModMobEffects.SILENT.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.SILENT.get());
		}
		if (entity instanceof LivingEntity _livEnt52 && _livEnt52.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
				&& (entity instanceof LivingEntity _livEnt74 && _livEnt74.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
						? _livEnt74.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.HEAL_INCREASING.get());
		}
		if (entity instanceof LivingEntity _livEnt54 && _livEnt54.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
				&& (entity instanceof LivingEntity _livEnt76 && _livEnt76.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
						? _livEnt76.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get());
		}
		if (entity instanceof LivingEntity _livEnt56 && _livEnt56.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get())
				&& (entity instanceof LivingEntity _livEnt78 && _livEnt78.m_21023_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get())
						? _livEnt78.m_21124_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.BLOOD_DRAINING.get());
		}
		// NO_SKILL_1 through NO_SKILL_4 each get their own block, so an entity holding several of
		// them can have more than one removed in the same call.
		if (entity instanceof LivingEntity _livEnt58 && _livEnt58.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_1.get())
				&& (entity instanceof LivingEntity _livEnt80 && _livEnt80.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_1.get())
						? _livEnt80.m_21124_(AnimeassemblyModMobEffects.NO_SKILL_1.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.NO_SKILL_1.get());
		}
		if (entity instanceof LivingEntity _livEnt60 && _livEnt60.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_2.get())
				&& (entity instanceof LivingEntity _livEnt82 && _livEnt82.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_2.get())
						? _livEnt82.m_21124_(AnimeassemblyModMobEffects.NO_SKILL_2.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.NO_SKILL_2.get());
		}
		if (entity instanceof LivingEntity _livEnt62 && _livEnt62.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_3.get())
				&& (entity instanceof LivingEntity _livEnt84 && _livEnt84.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_3.get())
						? _livEnt84.m_21124_(AnimeassemblyModMobEffects.NO_SKILL_3.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.NO_SKILL_3.get());
		}
		if (entity instanceof LivingEntity _livEnt64 && _livEnt64.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_4.get())
				&& (entity instanceof LivingEntity _livEnt86 && _livEnt86.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_4.get())
						? _livEnt86.m_21124_(AnimeassemblyModMobEffects.NO_SKILL_4.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.NO_SKILL_4.get());
		}
		if (entity instanceof LivingEntity _livEnt66 && _livEnt66.m_21023_(AnimeassemblyModMobEffects.SKILLING.get())
				&& (entity instanceof LivingEntity _livEnt88 && _livEnt88.m_21023_(AnimeassemblyModMobEffects.SKILLING.get())
						? _livEnt88.m_21124_(AnimeassemblyModMobEffects.SKILLING.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.SKILLING.get());
		}
		if (entity instanceof LivingEntity _livEnt68 && _livEnt68.m_21023_(AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())
				&& (entity instanceof LivingEntity _livEnt90 && _livEnt90.m_21023_(AnimeassemblyModMobEffects.DOMAIN_EFFECT.get())
						? _livEnt90.m_21124_(AnimeassemblyModMobEffects.DOMAIN_EFFECT.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.DOMAIN_EFFECT.get());
		}
		// BLUE_BASE and RED_BASE are handled separately, so holding one has no bearing on whether
		// the other is checked or removed.
		if (entity instanceof LivingEntity _livEnt70 && _livEnt70.m_21023_(AnimeassemblyModMobEffects.BLUE_BASE.get())
				&& (entity instanceof LivingEntity _livEnt92 && _livEnt92.m_21023_(AnimeassemblyModMobEffects.BLUE_BASE.get())
						? _livEnt92.m_21124_(AnimeassemblyModMobEffects.BLUE_BASE.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.BLUE_BASE.get());
		}
		if (entity instanceof LivingEntity _livEnt72 && _livEnt72.m_21023_(AnimeassemblyModMobEffects.RED_BASE.get())
				&& (entity instanceof LivingEntity _livEnt94 && _livEnt94.m_21023_(AnimeassemblyModMobEffects.RED_BASE.get())
						? _livEnt94.m_21124_(AnimeassemblyModMobEffects.RED_BASE.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.RED_BASE.get());
		}
		// The final MobEffects entries follow; like the earlier vanilla blocks, they reference the
		// fields directly instead of through .get().
		if (entity instanceof LivingEntity _livEnt74 && _livEnt74.m_21023_(MobEffects.f_19598_)
				&& (entity instanceof LivingEntity _livEnt96 && _livEnt96.m_21023_(MobEffects.f_19598_) ? _livEnt96.m_21124_(MobEffects.f_19598_).m_19557_() : 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19598_);
		}
		if (entity instanceof LivingEntity _livEnt76 && _livEnt76.m_21023_(MobEffects.f_19619_)
				&& (entity instanceof LivingEntity _livEnt98 && _livEnt98.m_21023_(MobEffects.f_19619_) ? _livEnt98.m_21124_(MobEffects.f_19619_).m_19557_() : 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19619_);
		}
		if (entity instanceof LivingEntity _livEnt78 && _livEnt78.m_21023_(MobEffects.f_19610_)
				&& (entity instanceof LivingEntity _livEnt100 && _livEnt100.m_21023_(MobEffects.f_19610_) ? _livEnt100.m_21124_(MobEffects.f_19610_).m_19557_() : 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19610_);
		}
		if (entity instanceof LivingEntity _livEnt80 && _livEnt80.m_21023_(MobEffects.f_19599_)
				&& (entity instanceof LivingEntity _livEnt102 && _livEnt102.m_21023_(MobEffects.f_19599_) ? _livEnt102.m_21124_(MobEffects.f_19599_).m_19557_() : 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19599_);
		}
		// Last block. After it the method returns, and any m_21195_ calls made above have already
		// been applied to the entity; nothing is collected or returned to the caller.
		if (entity instanceof LivingEntity _livEnt82 && _livEnt82.m_21023_(AnimeassemblyModMobEffects.TARGETING_DISABLED.get())
				&& (entity instanceof LivingEntity _livEnt104 && _livEnt104.m_21023_(AnimeassemblyModMobEffects.TARGETING_DISABLED.get())
						? _livEnt104.m_21124_(AnimeassemblyModMobEffects.TARGETING_DISABLED.get()).m_19557_()
						: 0) == 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.TARGETING_DISABLED.get());
		}
	}
}
