// Stand-in for net.minecraft.commands.CommandSource (host API not served by any registry): only what the mod calls.
package net.minecraft.commands;

public interface CommandSource {
	// NULL: a source that ignores all output
	CommandSource f_80164_ = new CommandSource() {
	};
	CommandSource NULL = f_80164_;
}
