/*
 * A neutral effect that passes the affected entity to its per-tick procedure; m_6584_ returns true
 * for any duration and amplifier, so the procedure runs on every active tick.
 */
package net.dorrono.despairbook.potion;

import net.dorrono.despairbook.procedures.ClasstrialabxXiaoGuoChiXuShiMeiKeFaShengProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ClasstrialabxMobEffect extends MobEffect {
	public ClasstrialabxMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ClasstrialabxXiaoGuoChiXuShiMeiKeFaShengProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
