// Stand-in for net.minecraft.client.Options (host API not served by any registry): only what the mod calls.
package net.minecraft.client;

// The client's settings, at their vanilla defaults.
public class Options {
	private final CameraType cameraType = CameraType.FIRST_PERSON;
	private final OptionInstance<Integer> renderDistance = new OptionInstance<>(12);
	private final OptionInstance<Double> entityDistanceScaling = new OptionInstance<>(1.0);
	private final OptionInstance<Integer> fov = new OptionInstance<>(70);

	// getCameraType
	public CameraType m_92176_() {
		return cameraType;
	}

	// renderDistance
	public OptionInstance<Integer> m_231984_() {
		return renderDistance;
	}

	// entityDistanceScaling
	public OptionInstance<Double> m_232018_() {
		return entityDistanceScaling;
	}

	// fov
	public OptionInstance<Integer> m_231837_() {
		return fov;
	}
}
