// Stand-in for Mojang Brigadier (not served by any registry): only what the mod and its host call.
package com.mojang.brigadier.context;

import java.util.Collections;
import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, Object> arguments;

	public CommandContext(S source, String input, Map<String, Object> arguments) {
		this.source = source;
		this.input = input;
		this.arguments = Collections.unmodifiableMap(arguments);
	}

	public S getSource() {
		return source;
	}

	public String getInput() {
		return input;
	}

	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		if (!arguments.containsKey(name))
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		Object value = arguments.get(name);
		Class<?> wanted = wrap(clazz);
		if (!wanted.isInstance(value))
			throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
		return (V) value;
	}

	/**
	 * Brigadier also wraps byte, short and char. Here those stay primitive, so isInstance fails
	 * and getArgument always throws for them.
	 */
	private static Class<?> wrap(Class<?> c) {
		if (!c.isPrimitive())
			return c;
		if (c == boolean.class)
			return Boolean.class;
		if (c == double.class)
			return Double.class;
		if (c == int.class)
			return Integer.class;
		if (c == long.class)
			return Long.class;
		if (c == float.class)
			return Float.class;
		return c;
	}
}
