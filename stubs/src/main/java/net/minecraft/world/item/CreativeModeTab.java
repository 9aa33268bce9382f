// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * Builds a tab that keeps only a title and a generator; unlike Minecraft, the builder ignores the
 * icon, and the generator gets null parameters when entries are listed.
 */
public class CreativeModeTab {
	private final Component title;
	private final DisplayItemsGenerator generator;

	private CreativeModeTab(Builder builder) {
		this.title = builder.title;
		this.generator = builder.generator;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Component m_40786_() {
		return title;
	}


	/** The tab's entries, in the order its generator gives them. */
	public List<ItemStack> displayItems() {
		List<ItemStack> items = new ArrayList<>();
		generator.m_257865_(null, item -> items.add(new ItemStack(item)));
		return items;
	}

	public interface Output {
		/** accept */
		void m_246326_(ItemLike item);
	}

	public interface DisplayItemsGenerator {
		void m_257865_(Object parameters, Output output);
	}

	public static class Builder {
		private Component title;
		private DisplayItemsGenerator generator;

		public Builder m_257941_(Component title) {
			this.title = title;
			return this;
		}

		public Builder m_257737_(Supplier<ItemStack> icon) {
			return this;
		}

		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}

		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}
}
