package net.dorrono.despairbook.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marks a paused class trial; the overlay shows its image while it lasts.
 */
public class ClasstrialabsxMobEffect extends MobEffect {
	public ClasstrialabsxMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
