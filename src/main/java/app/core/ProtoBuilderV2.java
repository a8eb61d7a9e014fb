/*
 * A builder for BuiltProtoV2 that starts from its default instance. The SharedConstants argument
 * is ignored.
 */
package app.core;

import app.collect.SharedConstants;

public final class ProtoBuilderV2 extends MessageBuilder<BuiltProtoV2, ProtoBuilderV2> {

  public ProtoBuilderV2(SharedConstants options) {
    super(BuiltProtoV2.getDefaultInstance());
  }

  public ProtoBuilderV2() {
    super(BuiltProtoV2.getDefaultInstance());
  }

}
