/*
 * A neutral effect whose only behaviour is passing the affected entity to its per-tick procedure;
 * m_6584_ returns true for any duration and amplifier, so that procedure runs every tick.
 */
package net.dorrono.despairbook.potion;

import net.dorrono.despairbook.procedures.ClasstrialabXiaoGuoChiXuShiMeiKeFaShengProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ClasstrialabMobEffect extends MobEffect {
	public ClasstrialabMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ClasstrialabXiaoGuoChiXuShiMeiKeFaShengProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
