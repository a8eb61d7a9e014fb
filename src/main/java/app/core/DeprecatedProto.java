/*
 * Defines a message with a name string and a repeated list of ProtoEntry items in the
 * generated-message style. A single default instance is registered at class load, and
 * dynamicMethod answers framework requests by index.
 */
package app.core;

@Deprecated
public final class DeprecatedProto extends GeneratedProto<DeprecatedProto, DeprecatedProtoBuilder> implements ProtoObjectOrBuilder {

  public final static int TAG_NUMBER;

  private String name;

  private ProtobufList<ProtoEntry> items;

  private static final DeprecatedProto DEFAULT_INSTANCE;

  public DeprecatedProto() {
    name = "";
    // New instances start with an empty name and the empty list constant rather than their own
    // list.
    items = (ProtobufList<ProtoEntry>) (ProtobufList) ProtoListDefaults.EMPTY;
  }

  public static DeprecatedProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int what, Object arg1, Object arg2) {
    Object object;
    // Cases are keyed by what minus one. For example, what 3 yields schema info, what 4 a fresh
    // instance, what 5 a new builder and what 6 the default instance. what 2 and any out-of-range
    // value yield null.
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
        object = new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoEntry.class});
        break;
      case 3:
        object = new DeprecatedProto();
        break;
      case 4:
        object = new DeprecatedProtoBuilder();
        break;
      case 5:
        object = DEFAULT_INSTANCE;
    }
    return object;
  }

  static {

    TAG_NUMBER = 0;

    DeprecatedProto deprecatedProto = new DeprecatedProto();

    DEFAULT_INSTANCE = deprecatedProto;

    // Registering the default instance lets the framework find it by class.
    registerDefaultInstance(DeprecatedProto.class, deprecatedProto);
  }
}
