// Stand-in for software.bernie.geckolib3.core.AnimationState (host API not served by any registry): only what the mod calls.
package software.bernie.geckolib3.core;

public enum AnimationState {
	Running, Transitioning, Stopped
}
