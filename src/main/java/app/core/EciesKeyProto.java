/*
 * Holds an ECIES key message made of a version number, a parameters message and raw key bytes.
 * Static setters mutate a given instance, and instance getters read it. One default instance is
 * created and registered at class load, and it backs both newBuilder and parseFrom.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;

public final class EciesKeyProto extends GeneratedProto<EciesKeyProto, EciesKeyProtoBuilder> implements ProtoObjectOrBuilder {
	private int version;

	private KeyParamsProto params;

	/**
	 * Starts as an empty ByteString rather than null.
	 */
	private ByteString keyBytes = ByteString.EMPTY;

	private static final EciesKeyProto DEFAULT_INSTANCE;

	static {

		DEFAULT_INSTANCE = new EciesKeyProto();
		registerDefaultInstance(EciesKeyProto.class, DEFAULT_INSTANCE);

	}

	public static void setParams(EciesKeyProto proto, KeyParamsProto params) {
		// Rejects a null params with NullPointerException before anything is assigned.
		Objects.requireNonNull(params);
		proto.params = params;
	}

	public final KeyParamsProto getParams() {
		KeyParamsProto params = this.params;
		// Unset params read as the KeyParamsProto default instance instead of null.
		return params == null ? KeyParamsProto.getDefaultInstance() : params;
	}

	public static EciesKeyProto parseFrom(ByteString bytes, ExtensionRegistryLite registry) {
		// Parses using the default instance as the prototype for the message type.
		return GeneratedProto.parseMessage(DEFAULT_INSTANCE, bytes, registry);
	}

	public static EciesKeyProtoBuilder newBuilder() {
		return (EciesKeyProtoBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final Object dynamicMethod(int what, Object arg1, Object arg2) {
		Object object;
		// Same dispatch by what minus one: what 4 yields a new instance, what 5 a builder and what
		// 6 the default. what 2 and unknown values yield null.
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
				object = new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
				break;
			case 3:
				object = new EciesKeyProto();
				break;
			case 4:
				object = new EciesKeyProtoBuilder(null);
				break;
			case 5:
				object = DEFAULT_INSTANCE;
		}

		return object;
	}

	public static EciesKeyProto getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void clearVersion(EciesKeyProto eciesKeyProto) {
		// Resets the version to zero on the given instance.
		eciesKeyProto.version = 0;
	}

	public final int getVersion() {
		return this.version;
	}

	public static void setKeyBytes(EciesKeyProto eciesKeyProto, ByteString keyBytes) {
		eciesKeyProto.keyBytes = keyBytes;
	}

	public final ByteString getKeyBytes() {
		return this.keyBytes;
	}
}
