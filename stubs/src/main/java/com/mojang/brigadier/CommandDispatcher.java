// Stand-in for Mojang Brigadier (not served by any registry): only what the mod and its host call.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private static final String UNKNOWN = "Unknown or incomplete command";
	private static final String INCORRECT = "Incorrect argument for command";
	private static final String TRAILING = "Expected whitespace to end one argument, but found trailing data";

	private final RootCommandNode<S> root = new RootCommandNode<>();

	public CommandDispatcher() {
	}

	/** Registers a top-level literal; registering the same literal again merges into the first. */
	@SuppressWarnings("unchecked")
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> built = command.build();
		root.addChild(built);
		CommandNode<S> node = root.getChild(built.getName());
		return node instanceof LiteralCommandNode ? (LiteralCommandNode<S>) node : built;
	}

	/** Names of the registered top-level literals, in registration order. */
	public Collection<String> rootLiterals() {
		List<String> names = new ArrayList<>();
		for (CommandNode<S> child : root.getChildren())
			if (child instanceof LiteralCommandNode)
				names.add(child.getName());
		return Collections.unmodifiableList(names);
	}


	/** Parses the input (no leading slash) word by word and runs the command it reaches. */
	public int execute(String input, S source) throws CommandSyntaxException {
		Outcome<S> outcome = parse(root, new StringReader(input), source, new LinkedHashMap<>());
		if (outcome.command == null)
			throw outcome.error;
		return outcome.command.run(new CommandContext<>(source, input, outcome.arguments));
	}

	// The reader stands just after 'node' (at a space or the end of input).
	private Outcome<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) {
		String input = reader.getString();
		if (!reader.canRead()) {
			if (node.getCommand() != null)
				return Outcome.success(node.getCommand(), arguments);
			return Outcome.failure(new CommandSyntaxException(UNKNOWN, input, reader.getCursor()));
		}
		if (node != root)
			reader.skip(); // the single separating space
		int start = reader.getCursor();

		// A literal child matching the word is the only candidate, as in Brigadier.
		String word = reader.readWord();
		for (CommandNode<S> child : node.getChildren()) {
			if (child instanceof LiteralCommandNode && child.getName().equals(word) && child.canUse(source))
				return parse(child, reader, source, arguments);
		}

		Outcome<S> best = null;
		for (CommandNode<S> child : node.getChildren()) {
			if (!(child instanceof ArgumentCommandNode) || !child.canUse(source))
				continue;
			ArgumentCommandNode<S, ?> argument = (ArgumentCommandNode<S, ?>) child;
			reader.setCursor(start);
			Outcome<S> outcome;
			try {
				Object value = argument.parse(reader);
				if (reader.canRead() && reader.peek() != ' ') {
					outcome = Outcome.failure(new CommandSyntaxException(TRAILING, input, reader.getCursor()));
				} else {
					Map<String, Object> next = new LinkedHashMap<>(arguments);
					next.put(argument.getName(), value);
					outcome = parse(argument, reader, source, next);
				}
			} catch (CommandSyntaxException e) {
				outcome = Outcome.failure(e, start);
			}
			if (outcome.command != null)
				return outcome;
			if (best == null || outcome.errorCursor > best.errorCursor)
				best = outcome;
		}
		if (best != null)
			return best;

		// Nothing consumes the rest of the input.
		boolean complete = node != root && node.getCommand() != null;
		return Outcome.failure(new CommandSyntaxException(complete ? INCORRECT : UNKNOWN, input, start));
	}

	private static final class Outcome<S> {
		final Command<S> command;
		final Map<String, Object> arguments;
		final CommandSyntaxException error;
		final int errorCursor;

		private Outcome(Command<S> command, Map<String, Object> arguments, CommandSyntaxException error, int errorCursor) {
			this.command = command;
			this.arguments = arguments;
			this.error = error;
			this.errorCursor = errorCursor;
		}

		static <S> Outcome<S> success(Command<S> command, Map<String, Object> arguments) {
			return new Outcome<>(command, arguments, null, -1);
		}

		static <S> Outcome<S> failure(CommandSyntaxException error) {
			return new Outcome<>(null, null, error, error.getCursor());
		}

		static <S> Outcome<S> failure(CommandSyntaxException error, int cursor) {
			return new Outcome<>(null, null, error, cursor);
		}
	}
}
