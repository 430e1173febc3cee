/*
 * Defines two immutable protocol-buffer lite messages: a preset with four optional text fields and
 * one nested Geq10b settings message, and a collection holding an ordered list of presets plus the
 * identifier text of a current preset. Bytes come in through each class's PARSER, whose stream
 * constructor decodes tags into fields and keeps unrecognised fields as raw bytes. Bytes go out
 * through writeTo, which writes only the fields whose bit is set in bitField0_ and then the kept
 * unknown bytes. Messages are assembled through a nested Builder, whose buildPartial hands its
 * values and presence bits to a fresh message. The two OrBuilder interfaces give a message and its
 * builder one shared read view.
 */
package com.soldanor.pb.dcc;

import com.soldanor.pb.tech.TechGeq10B2;

public final class Geqpreset {
  /**
   * Only a namespace for the nested message types; it is never instantiated.
   */
  private Geqpreset() {}
  public static void registerAllExtensions(
      com.google.protobuf.local.ExtensionRegistryLite registry) {
  }
  /**
   * Immutable preset message whose presence bits in bitField0_ are 0x1 uuid, 0x2 name, 0x4 type,
   * 0x8 languagePack and 0x10 geqSettings. Each text field is held as an Object that is either a
   * String or a ByteString, so UTF-8 decoding happens only when a getter first asks for text.
   */
  public static final class GeqPreset extends
      com.google.protobuf.local.GeneratedMessageLite
      implements GeqPresetOrBuilder {
    // Use GeqPreset.newBuilder() to construct.
    private GeqPreset(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
      super(builder);
      // Only the unknown fields are taken from the builder here; buildPartial assigns the known
      // field values and presence bits right after this constructor returns.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initialiser to make the default instance; its fields stay null until
     * initFields runs there.
     */
    private GeqPreset(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY; }
    
    /**
     * Has every presence bit clear, empty strings, the default Geq10b and no unknown bytes;
     * Builder.mergeFrom compares against it by identity to skip a merge that would change nothing.
     */
    private static final GeqPreset defaultInstance;
    public static GeqPreset getDefaultInstance() {
      return defaultInstance;
    }

    public GeqPreset getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw encoded bytes of fields this class does not recognise, kept so writeTo emits them again,
     * after the known fields, and a round trip loses nothing.
     */
    private final com.google.protobuf.local.ByteString unknownFields;
    private GeqPreset(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      // Defaults are filled in before reading, so any field missing from the input reads back as
      // an empty string or the default Geq10b instead of null.
      initFields();
      int mutable_bitField0_ = 0;
      // Unknown fields are re-encoded into this in-memory buffer as they are met; the buffer
      // becomes unknownFields in the finally block.
      com.google.protobuf.local.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.local.ByteString.newOutput();
      com.google.protobuf.local.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.local.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input, which ends the loop. A tag is the field number
          // shifted left by three, OR the wire type, so field 1 as length-delimited data gives (1
          // << 3) | 2 = 10, and 18, 26, 34 and 42 are fields 2 to 5.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not matched below, including a known field number that arrives with a
            // different wire type, is copied to unknownFieldsCodedOutput; a false return from
            // parseUnknownField stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Kept as raw bytes so conversion to text waits until getUuid. The bit is set even
              // for a zero-length value, so an empty string that was actually sent is still
              // reported by hasUuid and written again.
              uuid_ = input.readBytes();
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              name_ = input.readBytes();
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              type_ = input.readBytes();
              bitField0_ |= 0x00000004;
              break;
            }
            case 34: {
              languagePack_ = input.readBytes();
              bitField0_ |= 0x00000008;
              break;
            }
            case 42: {
              // When field 5 occurs more than once, the later occurrence is merged over the
              // earlier one instead of replacing it. If bit 0x10 is already set, the earlier value
              // becomes subBuilder, the new value is parsed and merged on top, so subfields only
              // the first copy set survive and subfields set in both take the second copy's
              // values.
              TechGeq10B2.Geq10b.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = geqSettings_.toBuilder();
              }
              geqSettings_ = input.readMessage(TechGeq10B2.Geq10b.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(geqSettings_);
                geqSettings_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
          }
        }
      } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
        // The partly decoded message is attached to the exception so a caller such as
        // Builder.mergeFrom can keep the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped in the protocol exception type with the same partial
        // message, so callers handle one exception type.
        throw new com.google.protobuf.local.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
          // Should not happen
        } finally {
          // Assigned in the innermost finally so unknownFields is set even when parsing threw or
          // the flush failed, leaving the partial message attached above usable.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        // Runs on every exit path, success or failure, after the unknown bytes are captured.
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parseFrom and parseDelimitedFrom overload below delegates here; parsePartialFrom goes
     * straight to the stream constructor and does no initialisation check of its own.
     */
    public static com.google.protobuf.local.Parser<GeqPreset> PARSER =
        new com.google.protobuf.local.AbstractParser<GeqPreset>() {
      public GeqPreset parsePartialFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.local.InvalidProtocolBufferException {
        return new GeqPreset(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.local.Parser<GeqPreset> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int UUID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; getUuid and getUuidBytes each replace it with the form they
     * last produced.
     */
    private java.lang.Object uuid_;
    public boolean hasUuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns a cached String directly. Otherwise it decodes the bytes, and caches the String only
     * when the bytes are valid UTF-8; invalid bytes stay cached as a ByteString, so getUuidBytes
     * and writeTo still produce the exact received bytes while each getUuid call decodes them
     * again.
     */
    public java.lang.String getUuid() {
      java.lang.Object ref = uuid_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs = 
            (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          uuid_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to UTF-8 once and caches the bytes, so getSerializedSize and
     * writeTo, which both call this, reuse one ByteString instead of encoding twice.
     */
    public com.google.protobuf.local.ByteString
        getUuidBytes() {
      java.lang.Object ref = uuid_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b = 
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        uuid_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy String/ByteString swap as getUuid, applied to name_.
     */
    public java.lang.String getName() {
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs = 
            (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * Same one-time encode-and-cache as getUuidBytes, for name_.
     */
    public com.google.protobuf.local.ByteString
        getNameBytes() {
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b = 
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private java.lang.Object type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same lazy String/ByteString swap as getUuid, applied to type_.
     */
    public java.lang.String getType() {
      java.lang.Object ref = type_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs = 
            (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          type_ = s;
        }
        return s;
      }
    }
    /**
     * Same one-time encode-and-cache as getUuidBytes, for type_.
     */
    public com.google.protobuf.local.ByteString
        getTypeBytes() {
      java.lang.Object ref = type_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b = 
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        type_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int LANGUAGEPACK_FIELD_NUMBER = 4;
    private java.lang.Object languagePack_;
    public boolean hasLanguagePack() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Same lazy String/ByteString swap as getUuid, applied to languagePack_.
     */
    public java.lang.String getLanguagePack() {
      java.lang.Object ref = languagePack_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs = 
            (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          languagePack_ = s;
        }
        return s;
      }
    }
    /**
     * Same one-time encode-and-cache as getUuidBytes, for languagePack_.
     */
    public com.google.protobuf.local.ByteString
        getLanguagePackBytes() {
      java.lang.Object ref = languagePack_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b = 
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        languagePack_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int GEQSETTINGS_FIELD_NUMBER = 5;
    /**
     * Never null once construction completes, because initFields or the builder supplies the
     * default instance; getGeqSettings therefore returns the default Geq10b when hasGeqSettings is
     * false.
     */
    private TechGeq10B2.Geq10b geqSettings_;
    public boolean hasGeqSettings() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public TechGeq10B2.Geq10b getGeqSettings() {
      return geqSettings_;
    }

    /**
     * Sets defaults without touching bitField0_, so defaults count as absent and are not written
     * by writeTo.
     */
    private void initFields() {
      uuid_ = "";
      name_ = "";
      type_ = "";
      languagePack_ = "";
      geqSettings_ = TechGeq10B2.Geq10b.getDefaultInstance();
    }
    /**
     * Memo of the initialisation check, -1 meaning not yet computed, 1 true and 0 false. No field
     * here is checked, so the first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.local.CodedOutputStream output)
                        throws java.io.IOException {
      // Called first and its result discarded so the encoded size is computed and cached in
      // memoizedSerializedSize before any bytes are written.
      getSerializedSize();
      // Fields go out in field-number order and only when their presence bit is set; the kept
      // unknown bytes follow the known fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getUuidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTypeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getLanguagePackBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, geqSettings_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * The size is computed once and cached; the cache is never reset, so it relies on the fields
     * not changing after buildPartial returns. For example, with only a 36-byte uuid set,
     * computeBytesSize(1, ...) gives one tag byte, one length byte and 36 data bytes, 38, plus
     * unknownFields.size().
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(1, getUuidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(3, getTypeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(4, getLanguagePackBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeMessageSize(5, geqSettings_);
      }
      // Unknown bytes are counted as-is because writeTo writes them raw, without a tag or length
      // of their own.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each overload only forwards to PARSER; the delimited forms below first read a varint length
     * and decode that many bytes as one message.
     */
    public static GeqPreset parseFrom(
        com.google.protobuf.local.ByteString data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GeqPreset parseFrom(
        com.google.protobuf.local.ByteString data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GeqPreset parseFrom(byte[] data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GeqPreset parseFrom(
        byte[] data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GeqPreset parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GeqPreset parseFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GeqPreset parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GeqPreset parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GeqPreset parseFrom(
        com.google.protobuf.local.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GeqPreset parseFrom(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) starts empty and merges prototype, so only its present fields and its
     * unknown bytes are carried over; toBuilder does the same for this message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GeqPreset prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder whose bitField0_ has the same bit layout as the message. Values set here are
     * handed to the built message by reference, which works because each is a String, a ByteString
     * or an immutable message.
     */
    public static final class Builder extends
        com.google.protobuf.local.GeneratedMessageLite.Builder<
          GeqPreset, Builder>
        implements GeqPresetOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field and clears its bit; geqSettings returns to the default instance rather
       * than null so getGeqSettings never yields null.
       */
      public Builder clear() {
        super.clear();
        uuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        languagePack_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        geqSettings_ = TechGeq10B2.Geq10b.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Copies through buildPartial and mergeFrom, so the new builder receives only the fields
       * whose bit is set here plus the unknown bytes.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GeqPreset getDefaultInstanceForType() {
        return GeqPreset.getDefaultInstance();
      }

      /**
       * buildPartial followed by the initialisation check; since GeqPreset.isInitialized always
       * returns true, build never throws the uninitialised-message exception.
       */
      public GeqPreset build() {
        GeqPreset result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value to the new message whether or not its bit is set, but transfers only
       * the bits set here. For example, a builder with bitField0_ 0x12 yields a message with
       * bitField0_ 0x12, so only name and geqSettings are reported present and written.
       */
      public GeqPreset buildPartial() {
        GeqPreset result = new GeqPreset(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uuid_ = uuid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.languagePack_ = languagePack_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.geqSettings_ = geqSettings_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Identity with the default instance means nothing is set, so the merge is skipped. Text
       * fields present in other overwrite this builder's values, geqSettings is merged subfield by
       * subfield, and other's unknown bytes are appended after this builder's.
       */
      public Builder mergeFrom(GeqPreset other) {
        if (other == GeqPreset.getDefaultInstance()) return this;
        if (other.hasUuid()) {
          bitField0_ |= 0x00000001;
          uuid_ = other.uuid_;
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          name_ = other.name_;
        }
        if (other.hasType()) {
          bitField0_ |= 0x00000004;
          type_ = other.type_;
        }
        if (other.hasLanguagePack()) {
          bitField0_ |= 0x00000008;
          languagePack_ = other.languagePack_;
        }
        if (other.hasGeqSettings()) {
          mergeGeqSettings(other.getGeqSettings());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * The partial message is merged in the finally block even when parsing fails, and the
       * exception is then rethrown, so the builder keeps every field decoded before the error.
       */
      public Builder mergeFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GeqPreset parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
          parsedMessage = (GeqPreset) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits of the builder, with the same layout as the message's bitField0_.
       */
      private int bitField0_;

      private java.lang.Object uuid_ = "";
      public boolean hasUuid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Same lazy decode as the message getter: caches the String only when the bytes are valid
       * UTF-8.
       */
      public java.lang.String getUuid() {
        java.lang.Object ref = uuid_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            uuid_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * Encodes a cached String once and keeps the bytes for later calls.
       */
      public com.google.protobuf.local.ByteString
          getUuidBytes() {
        java.lang.Object ref = uuid_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b = 
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          uuid_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * Rejects null, then sets bit 0x1 even for an empty string, so an explicitly set empty value
       * is still written.
       */
      public Builder setUuid(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        uuid_ = value;
        
        return this;
      }
      /**
       * Clears the bit and restores the default empty string, so writeTo omits the field.
       */
      public Builder clearUuid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uuid_ = getDefaultInstance().getUuid();
        
        return this;
      }
      /**
       * Stores the bytes without a UTF-8 check; getUuid later decodes them and caches a String
       * only if they are valid.
       */
      public Builder setUuidBytes(
          com.google.protobuf.local.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        uuid_ = value;
        
        return this;
      }

      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getName() {
        java.lang.Object ref = name_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.local.ByteString
          getNameBytes() {
        java.lang.Object ref = name_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b = 
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * Rejects null and marks name present even when the value is empty.
       */
      public Builder setName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        
        return this;
      }
      /**
       * Clears the bit and restores the default empty name.
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = getDefaultInstance().getName();
        
        return this;
      }
      /**
       * Stores raw bytes for name without validating UTF-8.
       */
      public Builder setNameBytes(
          com.google.protobuf.local.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        
        return this;
      }

      private java.lang.Object type_ = "";
      public boolean hasType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getType() {
        java.lang.Object ref = type_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            type_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.local.ByteString
          getTypeBytes() {
        java.lang.Object ref = type_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b = 
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          type_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * Rejects null and marks type present even when the value is empty.
       */
      public Builder setType(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        type_ = value;
        
        return this;
      }
      /**
       * Clears the bit and restores the default empty type.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        type_ = getDefaultInstance().getType();
        
        return this;
      }
      /**
       * Stores raw bytes for type without validating UTF-8.
       */
      public Builder setTypeBytes(
          com.google.protobuf.local.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        type_ = value;
        
        return this;
      }

      private java.lang.Object languagePack_ = "";
      public boolean hasLanguagePack() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getLanguagePack() {
        java.lang.Object ref = languagePack_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            languagePack_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.local.ByteString
          getLanguagePackBytes() {
        java.lang.Object ref = languagePack_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b = 
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          languagePack_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * Rejects null and marks languagePack present even when the value is empty.
       */
      public Builder setLanguagePack(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        languagePack_ = value;
        
        return this;
      }
      /**
       * Clears the bit and restores the default empty languagePack.
       */
      public Builder clearLanguagePack() {
        bitField0_ = (bitField0_ & ~0x00000008);
        languagePack_ = getDefaultInstance().getLanguagePack();
        
        return this;
      }
      /**
       * Stores raw bytes for languagePack without validating UTF-8.
       */
      public Builder setLanguagePackBytes(
          com.google.protobuf.local.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        languagePack_ = value;
        
        return this;
      }

      /**
       * Starts as the default instance, matching the message, so the getter never returns null on
       * a fresh builder.
       */
      private TechGeq10B2.Geq10b geqSettings_ = TechGeq10B2.Geq10b.getDefaultInstance();
      public boolean hasGeqSettings() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public TechGeq10B2.Geq10b getGeqSettings() {
        return geqSettings_;
      }
      /**
       * Replaces the whole nested message, unlike mergeGeqSettings, which combines subfields.
       */
      public Builder setGeqSettings(TechGeq10B2.Geq10b value) {
        if (value == null) {
          throw new NullPointerException();
        }
        geqSettings_ = value;

        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Builds the nested builder immediately, so later changes to builderForValue do not reach
       * this preset; a null builderForValue fails at the build call with a NullPointerException.
       */
      public Builder setGeqSettings(
          TechGeq10B2.Geq10b.Builder builderForValue) {
        geqSettings_ = builderForValue.build();

        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Merges only when a non-default value is already present; otherwise the argument is adopted
       * as-is. On a fresh builder the bit is clear, so value is stored directly; after
       * setGeqSettings(x), the result is x's builder with value merged over it, built without the
       * initialisation check.
       */
      public Builder mergeGeqSettings(TechGeq10B2.Geq10b value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            geqSettings_ != TechGeq10B2.Geq10b.getDefaultInstance()) {
          geqSettings_ =
            TechGeq10B2.Geq10b.newBuilder(geqSettings_).mergeFrom(value).buildPartial();
        } else {
          geqSettings_ = value;
        }

        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Resets to the default instance rather than null and clears bit 0x10.
       */
      public Builder clearGeqSettings() {
        geqSettings_ = TechGeq10B2.Geq10b.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
    }

    static {
      // Runs once at class initialisation: the no-init constructor leaves bitField0_ at zero, and
      // initFields then fills the empty defaults, so every has method on the default instance
      // returns false.
      defaultInstance = new GeqPreset(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read accessors implemented by both GeqPreset and its Builder, so code can read a preset from
   * either without building it first.
   */
  public interface GeqPresetOrBuilder extends
      com.google.protobuf.local.MessageLiteOrBuilder {

    boolean hasUuid();
    java.lang.String getUuid();
    com.google.protobuf.local.ByteString
        getUuidBytes();

    boolean hasName();
    java.lang.String getName();
    com.google.protobuf.local.ByteString
        getNameBytes();

    boolean hasType();
    java.lang.String getType();
    com.google.protobuf.local.ByteString
        getTypeBytes();

    boolean hasLanguagePack();
    java.lang.String getLanguagePack();
    com.google.protobuf.local.ByteString
        getLanguagePackBytes();

    boolean hasGeqSettings();
    TechGeq10B2.Geq10b getGeqSettings();
  }
  /**
   * Immutable message holding an ordered preset list and the identifier text of a current preset.
   * bitField0_ uses only bit 0x1, for currentPresetUuid; the list has no presence bit, and an
   * empty list simply means no field-2 entries.
   */
  public static final class GeqPresetCollection extends
      com.google.protobuf.local.GeneratedMessageLite
      implements GeqPresetCollectionOrBuilder {
    // Use GeqPresetCollection.newBuilder() to construct.
    private GeqPresetCollection(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
      super(builder);
      // Only unknown bytes come from the builder here; buildPartial assigns the uuid, the list and
      // the bit afterwards.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance, whose fields initFields fills in the static
     * initialiser.
     */
    private GeqPresetCollection(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY; }
    
    private static final GeqPresetCollection defaultInstance;
    public static GeqPresetCollection getDefaultInstance() {
      return defaultInstance;
    }

    public GeqPresetCollection getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.local.ByteString unknownFields;
    private GeqPresetCollection(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      // Starts with the shared immutable empty list, which must not be added to; the first field-2
      // entry swaps in a fresh ArrayList.
      initFields();
      // Bit 0x2 of this local records whether presetList_ has been replaced by a fresh ArrayList
      // during this parse.
      int mutable_bitField0_ = 0;
      com.google.protobuf.local.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.local.ByteString.newOutput();
      com.google.protobuf.local.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.local.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Kept as raw bytes until getCurrentPresetUuid decodes them; the bit is set even for
              // an empty value.
              currentPresetUuid_ = input.readBytes();
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              // The first tag 18 allocates the list, and every occurrence appends one parsed
              // preset, so input order is kept. For example, three field-2 records yield a list of
              // size 3 in the order they appeared.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                presetList_ = new java.util.ArrayList<GeqPreset>();
                mutable_bitField0_ |= 0x00000002;
              }
              presetList_.add(input.readMessage(GeqPreset.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
        // Attaches the partly parsed collection, including presets already appended, to the
        // exception for callers that merge partial results.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped in the protocol exception type with the same partial
        // message.
        throw new com.google.protobuf.local.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list read-only only when it was allocated; otherwise it stays the empty list
        // from initFields. Being in finally, this also holds for a partial message after a
        // failure.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          presetList_ = java.util.Collections.unmodifiableList(presetList_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
          // Should not happen
        } finally {
          // Set on every exit path so the partial message always has its unknown bytes.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parse overload of the collection delegates here.
     */
    public static com.google.protobuf.local.Parser<GeqPresetCollection> PARSER =
        new com.google.protobuf.local.AbstractParser<GeqPresetCollection>() {
      public GeqPresetCollection parsePartialFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.local.InvalidProtocolBufferException {
        return new GeqPresetCollection(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.local.Parser<GeqPresetCollection> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int CURRENTPRESETUUID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString, swapped by the two getters below in the same way as the
     * preset's uuid_.
     */
    private java.lang.Object currentPresetUuid_;
    public boolean hasCurrentPresetUuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes cached bytes and caches the String only when they are valid UTF-8.
     */
    public java.lang.String getCurrentPresetUuid() {
      java.lang.Object ref = currentPresetUuid_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs = 
            (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          currentPresetUuid_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String once and caches the bytes for size computation and writing.
     */
    public com.google.protobuf.local.ByteString
        getCurrentPresetUuidBytes() {
      java.lang.Object ref = currentPresetUuid_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b = 
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        currentPresetUuid_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int PRESETLIST_FIELD_NUMBER = 2;
    /**
     * Always a read-only list, either the empty list or an unmodifiable wrapper, so the getters
     * below return it directly without copying.
     */
    private java.util.List<GeqPreset> presetList_;
    public java.util.List<GeqPreset> getPresetListList() {
      return presetList_;
    }
    /**
     * Returns the same list, typed through the read-only interface.
     */
    public java.util.List<? extends GeqPresetOrBuilder>
        getPresetListOrBuilderList() {
      return presetList_;
    }
    public int getPresetListCount() {
      return presetList_.size();
    }
    /**
     * An index outside 0 to size minus one throws IndexOutOfBoundsException from the list.
     */
    public GeqPreset getPresetList(int index) {
      return presetList_.get(index);
    }
    public GeqPresetOrBuilder getPresetListOrBuilder(
        int index) {
      return presetList_.get(index);
    }

    /**
     * Defaults for parsing and for the default instance; the bit stays clear.
     */
    private void initFields() {
      currentPresetUuid_ = "";
      presetList_ = java.util.Collections.emptyList();
    }
    /**
     * Same memoised check as the preset; the nested presets are not examined, so the result is
     * always true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.local.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the size before writing, as in GeqPreset.writeTo.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getCurrentPresetUuidBytes());
      }
      // Each preset goes out as its own field-2 record in list order; an empty list writes
      // nothing.
      for (int i = 0; i < presetList_.size(); i++) {
        output.writeMessage(2, presetList_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Cached after the first computation. For example, a 4-byte uuid plus two presets whose own
     * sizes are 10 each gives 1+1+4 = 6 for field 1 and 2 × (1+1+10) = 24 for the list, 30 in all,
     * plus unknownFields.size().
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(1, getCurrentPresetUuidBytes());
      }
      for (int i = 0; i < presetList_.size(); i++) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeMessageSize(2, presetList_.get(i));
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each overload forwards to PARSER; the delimited forms read a varint length prefix first.
     */
    public static GeqPresetCollection parseFrom(
        com.google.protobuf.local.ByteString data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GeqPresetCollection parseFrom(
        com.google.protobuf.local.ByteString data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GeqPresetCollection parseFrom(byte[] data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GeqPresetCollection parseFrom(
        byte[] data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GeqPresetCollection parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GeqPresetCollection parseFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GeqPresetCollection parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GeqPresetCollection parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GeqPresetCollection parseFrom(
        com.google.protobuf.local.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GeqPresetCollection parseFrom(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Merges the prototype into an empty builder; the builder adopts the prototype's list by
     * reference until it first changes it.
     */
    public static Builder newBuilder(GeqPresetCollection prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for the collection. Bit 0x2 of its bitField0_ means presetList_ is a private
     * ArrayList this builder may change in place; when clear, the list may be the empty list,
     * another message's list or one already handed to a built message, and it must be copied
     * before any change.
     */
    public static final class Builder extends
        com.google.protobuf.local.GeneratedMessageLite.Builder<
          GeqPresetCollection, Builder>
        implements GeqPresetCollectionOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Drops the list reference instead of clearing it in place, because the list may be shared
       * with a built message.
       */
      public Builder clear() {
        super.clear();
        currentPresetUuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        presetList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * buildPartial freezes the list and clears bit 0x2, so the clone and the original share a
       * read-only list until either edits it and takes its own copy.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GeqPresetCollection getDefaultInstanceForType() {
        return GeqPresetCollection.getDefaultInstance();
      }

      /**
       * isInitialized of the collection always returns true, so this never throws the
       * uninitialised-message exception.
       */
      public GeqPresetCollection build() {
        GeqPresetCollection result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Only bit 0x1 passes to the message. The list is wrapped read-only and bit 0x2 is cleared
       * on this builder, so the message and the builder share it, and the next builder edit copies
       * first, leaving the built message unchanged.
       */
      public GeqPresetCollection buildPartial() {
        GeqPresetCollection result = new GeqPresetCollection(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.currentPresetUuid_ = currentPresetUuid_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          presetList_ = java.util.Collections.unmodifiableList(presetList_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.presetList_ = presetList_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Skips the default instance by identity. An empty builder list adopts other's read-only
       * list by reference with bit 0x2 cleared so a later edit copies it; otherwise the list is
       * made private and other's presets are appended. For example, [a] merged with [b, c] gives
       * [a, b, c].
       */
      public Builder mergeFrom(GeqPresetCollection other) {
        if (other == GeqPresetCollection.getDefaultInstance()) return this;
        if (other.hasCurrentPresetUuid()) {
          bitField0_ |= 0x00000001;
          currentPresetUuid_ = other.currentPresetUuid_;
        }
        // An empty list in other leaves this builder's list untouched.
        if (!other.presetList_.isEmpty()) {
          if (presetList_.isEmpty()) {
            presetList_ = other.presetList_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensurePresetListIsMutable();
            presetList_.addAll(other.presetList_);
          }

        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed before a failure, then rethrows, so already-read presets stay
       * in the builder.
       */
      public Builder mergeFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GeqPresetCollection parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
          parsedMessage = (GeqPresetCollection) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object currentPresetUuid_ = "";
      public boolean hasCurrentPresetUuid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Same lazy decode as the message getter.
       */
      public java.lang.String getCurrentPresetUuid() {
        java.lang.Object ref = currentPresetUuid_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            currentPresetUuid_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * Same one-time encode-and-cache as the message getter.
       */
      public com.google.protobuf.local.ByteString
          getCurrentPresetUuidBytes() {
        java.lang.Object ref = currentPresetUuid_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b = 
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          currentPresetUuid_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * Rejects null and marks the uuid present even when empty.
       */
      public Builder setCurrentPresetUuid(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        currentPresetUuid_ = value;
        
        return this;
      }
      /**
       * Clears the bit and restores the default empty value.
       */
      public Builder clearCurrentPresetUuid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        currentPresetUuid_ = getDefaultInstance().getCurrentPresetUuid();
        
        return this;
      }
      /**
       * Stores raw bytes without validating UTF-8.
       */
      public Builder setCurrentPresetUuidBytes(
          com.google.protobuf.local.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        currentPresetUuid_ = value;
        
        return this;
      }

      /**
       * Starts as the shared immutable empty list with bit 0x2 clear, so the first edit copies it.
       */
      private java.util.List<GeqPreset> presetList_ = java.util.Collections.emptyList();
      /**
       * Copies the current contents into a new ArrayList only when the builder does not already
       * own its list, then sets the bit so later edits reuse that copy.
       */
      private void ensurePresetListIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          presetList_ = new java.util.ArrayList<GeqPreset>(presetList_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * A read-only wrapper, so callers cannot change the builder's list and bypass
       * ensurePresetListIsMutable.
       */
      public java.util.List<GeqPreset> getPresetListList() {
        return java.util.Collections.unmodifiableList(presetList_);
      }
      public int getPresetListCount() {
        return presetList_.size();
      }
      public GeqPreset getPresetList(int index) {
        return presetList_.get(index);
      }
      /**
       * Rejects null; index must be within the current size, as List.set requires.
       */
      public Builder setPresetList(
          int index, GeqPreset value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePresetListIsMutable();
        presetList_.set(index, value);

        return this;
      }
      /**
       * Builds the preset immediately, so later changes to builderForValue do not reach the list.
       */
      public Builder setPresetList(
          int index, GeqPreset.Builder builderForValue) {
        ensurePresetListIsMutable();
        presetList_.set(index, builderForValue.build());

        return this;
      }
      /**
       * Rejects null and appends at the end after taking ownership of the list.
       */
      public Builder addPresetList(GeqPreset value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePresetListIsMutable();
        presetList_.add(value);

        return this;
      }
      /**
       * Inserts at index, shifting later presets right; index may equal the size to append.
       */
      public Builder addPresetList(
          int index, GeqPreset value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePresetListIsMutable();
        presetList_.add(index, value);

        return this;
      }
      /**
       * Builds and appends a snapshot of builderForValue.
       */
      public Builder addPresetList(
          GeqPreset.Builder builderForValue) {
        ensurePresetListIsMutable();
        presetList_.add(builderForValue.build());

        return this;
      }
      /**
       * Builds a snapshot and inserts it at index, shifting later presets right.
       */
      public Builder addPresetList(
          int index, GeqPreset.Builder builderForValue) {
        ensurePresetListIsMutable();
        presetList_.add(index, builderForValue.build());

        return this;
      }
      /**
       * Takes ownership first so the base class's addAll writes into this builder's private list.
       */
      public Builder addAllPresetList(
          java.lang.Iterable<? extends GeqPreset> values) {
        ensurePresetListIsMutable();
        super.addAll(values, presetList_);

        return this;
      }
      /**
       * Replaces the reference instead of clearing in place, since the list may be shared with a
       * built message.
       */
      public Builder clearPresetList() {
        presetList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * Removes the preset at index, shifting later ones left; an out-of-range index throws.
       */
      public Builder removePresetList(int index) {
        ensurePresetListIsMutable();
        presetList_.remove(index);

        return this;
      }
    }

    static {
      // Default collection: no current uuid, empty list and no unknown bytes.
      defaultInstance = new GeqPresetCollection(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read accessors shared by GeqPresetCollection and its Builder, so either can be read the same
   * way without building.
   */
  public interface GeqPresetCollectionOrBuilder extends
      com.google.protobuf.local.MessageLiteOrBuilder {

    boolean hasCurrentPresetUuid();
    java.lang.String getCurrentPresetUuid();
    com.google.protobuf.local.ByteString
        getCurrentPresetUuidBytes();

    java.util.List<GeqPreset> 
        getPresetListList();
    GeqPreset getPresetList(int index);
    int getPresetListCount();
  }
}
