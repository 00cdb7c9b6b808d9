// Stand-in for virtuoel.pehkui.api.ScaleOperations (host API not served by any registry): only what the mod calls.
package virtuoel.pehkui.api;

import java.util.function.DoubleBinaryOperator;

public class ScaleOperations {
	public static final DoubleBinaryOperator SET = (value, by) -> by;
	public static final DoubleBinaryOperator SUBTRACT = (value, by) -> value - by;
}
