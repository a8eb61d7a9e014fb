/*
 * A builder for BuiltProto that starts from its default instance. The BuilderTag argument is
 * ignored.
 */
package app.core;

import app.measurement.BuilderTag;

public final class ProtoBuilder extends MessageBuilder<BuiltProto, ProtoBuilder> {

  public ProtoBuilder(BuilderTag options) {
    super(BuiltProto.getDefaultInstance());
  }

  public ProtoBuilder() {
    super(BuiltProto.getDefaultInstance());
  }

}
