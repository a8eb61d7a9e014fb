/*
 * A key format message with a single version field, in the generated-message style. A default
 * instance is registered at class load, newBuilder derives builders from it, and dynamicMethod
 * dispatches framework requests.
 */
package app.core;

public final class KeyFormatProto extends GeneratedProto<KeyFormatProto, KeyFormatProtoBuilder> implements ProtoObjectOrBuilder {
	private int version;

	private static final KeyFormatProto DEFAULT_INSTANCE;

	static {

		DEFAULT_INSTANCE = new KeyFormatProto();
		registerDefaultInstance(KeyFormatProto.class, DEFAULT_INSTANCE);

	}

	public static KeyFormatProtoBuilder newBuilder() {
		return (KeyFormatProtoBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final Object dynamicMethod(int what, Object arg1, Object arg2) {
		Object object;
		// Keyed by what minus one: what 3 yields schema info, what 4 a new instance, what 5 a
		// builder and what 6 the default. what 2 and unknown values yield null.
		switch (what - 1) {
			default:
				object = null;
				break;
			case 0:
				object = Byte.valueOf((byte) 1);
				break;
			case 1:
				object = null;
				break;
			case 2:
				object = new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{""});
				break;
			case 3:
				object = new KeyFormatProto();
				break;
			case 4:
				object = new KeyFormatProtoBuilder(null);
				break;
			case 5:
				object = DEFAULT_INSTANCE;
		}

		return object;
	}

	public static KeyFormatProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void setDefaultVersion(KeyFormatProto keyFormatProto) {
		// Overwrites the version with the fixed value 16, whatever it held before.
		keyFormatProto.version = 16;
	}

	public final int getVersion() {
		return this.version;
	}

}
