/*
 * A neutral effect that passes the affected entity to a procedure on each tick, and after the
 * usual attribute cleanup on removal calls an end procedure with no arguments. ClassTrialTest
 * expects its amplifier to have risen to 8 after two ticks.
 */
package net.dorrono.despairbook.potion;

import net.dorrono.despairbook.procedures.ClasstrialaaXiaoGuoChiXuShiMeiKeFaShengProcedure;
import net.dorrono.despairbook.procedures.ClasstrialaaZhuangTaiXiaoGuoJieShuShiProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Runs its procedure on every tick while active, and its end procedure when it is removed.
 */
public class ClasstrialaaMobEffect extends MobEffect {
	public ClasstrialaaMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ClasstrialaaXiaoGuoChiXuShiMeiKeFaShengProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass cleanup runs first, so modifiers are gone before the end procedure is
		// called.
		super.m_6386_(entity, attributeMap, amplifier);
		ClasstrialaaZhuangTaiXiaoGuoJieShuShiProcedure.execute();
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier, so m_6742_ runs on every tick the effect is active.
		return true;
	}
}
