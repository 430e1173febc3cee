package com.soldanor.pb.eagle_v1_1;

import com.soldanor.pb.tech.TechEnhance22;
import com.soldanor.pb.tech.TechTruVolHd2;

/**
 * Holder for the EagleModeOrder enum and the FaderInfo and Premix messages; the private
 * constructor keeps it from being instantiated.
 */
public final class Eagle_v1_1 {

  private Eagle_v1_1() {}
  /**
   * This file declares no extensions, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.local.ExtensionRegistryLite registry) {
  }

  /**
   * Wire values 0 to 5 for the mode order. The first constructor argument (index) is not stored;
   * only the second (value) is kept and returned by getNumber.
   */
  public enum EagleModeOrder
      implements com.google.protobuf.local.Internal.EnumLite {
    /**
     * <code>EMO_Multichannel = 0;</code>
     */
    EMO_Multichannel(0, 0),
    /**
     * <code>EMO_Front = 1;</code>
     */
    EMO_Front(1, 1),
    /**
     * <code>EMO_Wide = 2;</code>
     */
    EMO_Wide(2, 2),
    /**
     * <code>EMO_Stereo = 3;</code>
     */
    EMO_Stereo(3, 3),
    /**
     * <code>EMO_Bypass = 4;</code>
     */
    EMO_Bypass(4, 4),
    /**
     * <code>EMO_Downmix = 5;</code>
     */
    EMO_Downmix(5, 5),
    ;

    /**
     * <code>EMO_Multichannel = 0;</code>
     */
    public static final int EMO_Multichannel_VALUE = 0;
    /**
     * <code>EMO_Front = 1;</code>
     */
    public static final int EMO_Front_VALUE = 1;
    /**
     * <code>EMO_Wide = 2;</code>
     */
    public static final int EMO_Wide_VALUE = 2;
    /**
     * <code>EMO_Stereo = 3;</code>
     */
    public static final int EMO_Stereo_VALUE = 3;
    /**
     * <code>EMO_Bypass = 4;</code>
     */
    public static final int EMO_Bypass_VALUE = 4;
    /**
     * <code>EMO_Downmix = 5;</code>
     */
    public static final int EMO_Downmix_VALUE = 5;


    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 5, so callers decoding untrusted input must check
     * for null instead of expecting an exception.
     */
    public static EagleModeOrder valueOf(int value) {
      switch (value) {
        case 0: return EMO_Multichannel;
        case 1: return EMO_Front;
        case 2: return EMO_Wide;
        case 3: return EMO_Stereo;
        case 4: return EMO_Bypass;
        case 5: return EMO_Downmix;
        default: return null;
      }
    }

    /**
     * Lets the runtime map wire numbers back to constants; it shares valueOf's null result for
     * unknown numbers.
     */
    public static com.google.protobuf.local.Internal.EnumLiteMap<EagleModeOrder>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.local.Internal.EnumLiteMap<EagleModeOrder>
        internalValueMap =
          new com.google.protobuf.local.Internal.EnumLiteMap<EagleModeOrder>() {
            public EagleModeOrder findValueByNumber(int number) {
              return EagleModeOrder.valueOf(number);
            }
          };

    private final int value;

    private EagleModeOrder(int index, int value) {
      this.value = value;
    }
  }

  public interface FaderInfoOrBuilder extends
      com.google.protobuf.local.MessageLiteOrBuilder {

    boolean hasShadow();
    int getShadow();

    boolean hasOutLength();
    int getOutLength();

    boolean hasHoldLength();
    int getHoldLength();

    boolean hasInLength();
    int getInLength();

    boolean hasState();
    int getState();
  }

  /**
   * Message with five optional sint32 fields numbered 1 to 5. Each has a presence bit in
   * bitField0_: 0x01 shadow, 0x02 outLength, 0x04 holdLength, 0x08 inLength, 0x10 state.
   */
  public static final class FaderInfo extends
      com.google.protobuf.local.GeneratedMessageLite implements
      FaderInfoOrBuilder {
    // Use FaderInfo.newBuilder() to construct.
    private FaderInfo(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
      super(builder);
      // Unknown fields collected by the builder are kept so they are written back out unchanged.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance, which starts with no unknown fields.
     */
    private FaderInfo(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY;}

    private static final FaderInfo defaultInstance;
    public static FaderInfo getDefaultInstance() {
      return defaultInstance;
    }

    public FaderInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.local.ByteString unknownFields;
    private FaderInfo(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      // Zero every field first, so absent fields read as 0 and their presence bits stay clear.
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.local.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.local.ByteString.newOutput();
      com.google.protobuf.local.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.local.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint (1 <<
          // 3 | 0), and 40 is field 5 as a varint.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input has ended.
            case 0:
              done = true;
              break;
            // Unrecognised tags are copied into unknownFields. A false result ends the message (an
            // end-group tag). Case order in a Java switch does not affect matching.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              // sint32 uses zigzag encoding, so small negative values stay short: -1 is sent as 1
              // and 1 as 2. A repeated tag overwrites the earlier value.
              shadow_ = input.readSInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              outLength_ = input.readSInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              holdLength_ = input.readSInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              inLength_ = input.readSInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              state_ = input.readSInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
        // Attaches the partly parsed message so Builder.mergeFrom can still merge whatever was
        // read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.local.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
          // Should not happen
        } finally {
          // Runs even on failure, so the unfinished message still has a non-null unknownFields.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.local.Parser<FaderInfo> PARSER =
        new com.google.protobuf.local.AbstractParser<FaderInfo>() {
      public FaderInfo parsePartialFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.local.InvalidProtocolBufferException {
        return new FaderInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.local.Parser<FaderInfo> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int SHADOW_FIELD_NUMBER = 1;
    private int shadow_;
    /**
     * Reports whether the field was set, not whether it is non-zero. A field explicitly set to 0
     * is present and is serialized.
     */
    public boolean hasShadow() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getShadow() {
      return shadow_;
    }

    public static final int OUT_LENGTH_FIELD_NUMBER = 2;
    private int outLength_;
    public boolean hasOutLength() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getOutLength() {
      return outLength_;
    }

    public static final int HOLD_LENGTH_FIELD_NUMBER = 3;
    private int holdLength_;
    public boolean hasHoldLength() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getHoldLength() {
      return holdLength_;
    }

    public static final int IN_LENGTH_FIELD_NUMBER = 4;
    private int inLength_;
    public boolean hasInLength() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getInLength() {
      return inLength_;
    }

    public static final int STATE_FIELD_NUMBER = 5;
    private int state_;
    public boolean hasState() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getState() {
      return state_;
    }

    private void initFields() {
      shadow_ = 0;
      outLength_ = 0;
      holdLength_ = 0;
      inLength_ = 0;
      state_ = 0;
    }
    /**
     * Cache states: -1 not yet computed, 0 false, 1 true. With no required fields the answer is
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
      // Fills memoizedSerializedSize before writing. Only present fields are written, and unknown
      // fields go last.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeSInt32(1, shadow_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeSInt32(2, outLength_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeSInt32(3, holdLength_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeSInt32(4, inLength_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeSInt32(5, state_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not yet computed. The message is never changed after construction, so the cached
     * size stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeSInt32Size(1, shadow_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeSInt32Size(2, outLength_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeSInt32Size(3, holdLength_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeSInt32Size(4, inLength_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeSInt32Size(5, state_);
      }
      // Unknown fields count toward the size exactly as stored, because they are written back as
      // raw bytes.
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

    public static FaderInfo parseFrom(
        com.google.protobuf.local.ByteString data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FaderInfo parseFrom(
        com.google.protobuf.local.ByteString data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FaderInfo parseFrom(byte[] data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FaderInfo parseFrom(
        byte[] data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FaderInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FaderInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static FaderInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FaderInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FaderInfo parseFrom(
        com.google.protobuf.local.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FaderInfo parseFrom(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builder is the only public way to make a non-default FaderInfo; toBuilder copies this
     * message's present fields and unknown fields.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(FaderInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.local.GeneratedMessageLite.Builder<
          FaderInfo, Builder>
        implements
        FaderInfoOrBuilder {
      // Construct using Eagle_v1_1.FaderInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears both the values and the presence bits, so every has* returns false afterwards.
       */
      public Builder clear() {
        super.clear();
        shadow_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        outLength_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        holdLength_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        inLength_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        state_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        // Copies through a partial build, so the clone is independent of this builder.
        return create().mergeFrom(buildPartial());
      }

      public FaderInfo getDefaultInstanceForType() {
        return FaderInfo.getDefaultInstance();
      }

      public FaderInfo build() {
        FaderInfo result = buildPartial();
        if (!result.isInitialized()) {
          // Never reached for this type, since isInitialized always returns true.
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public FaderInfo buildPartial() {
        FaderInfo result = new FaderInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not they are set. An unset field carries 0 and its presence
        // bit stays clear.
        result.shadow_ = shadow_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.outLength_ = outLength_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.holdLength_ = holdLength_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.inLength_ = inLength_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.state_ = state_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(FaderInfo other) {
        // Merging the shared default instance changes nothing, so it returns early on identity.
        if (other == FaderInfo.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder's values; absent ones leave them
        // untouched.
        if (other.hasShadow()) {
          setShadow(other.getShadow());
        }
        if (other.hasOutLength()) {
          setOutLength(other.getOutLength());
        }
        if (other.hasHoldLength()) {
          setHoldLength(other.getHoldLength());
        }
        if (other.hasInLength()) {
          setInLength(other.getInLength());
        }
        if (other.hasState()) {
          setState(other.getState());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FaderInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
          parsedMessage = (FaderInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          // On a parse error, whatever was read is still merged before the exception propagates,
          // so the builder may be left partly updated.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int shadow_ ;
      public boolean hasShadow() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getShadow() {
        return shadow_;
      }
      public Builder setShadow(int value) {
        bitField0_ |= 0x00000001;
        shadow_ = value;

        return this;
      }
      public Builder clearShadow() {
        bitField0_ = (bitField0_ & ~0x00000001);
        shadow_ = 0;

        return this;
      }

      private int outLength_ ;
      public boolean hasOutLength() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getOutLength() {
        return outLength_;
      }
      public Builder setOutLength(int value) {
        bitField0_ |= 0x00000002;
        outLength_ = value;

        return this;
      }
      public Builder clearOutLength() {
        bitField0_ = (bitField0_ & ~0x00000002);
        outLength_ = 0;

        return this;
      }

      private int holdLength_ ;
      public boolean hasHoldLength() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getHoldLength() {
        return holdLength_;
      }
      public Builder setHoldLength(int value) {
        bitField0_ |= 0x00000004;
        holdLength_ = value;

        return this;
      }
      public Builder clearHoldLength() {
        bitField0_ = (bitField0_ & ~0x00000004);
        holdLength_ = 0;

        return this;
      }

      private int inLength_ ;
      public boolean hasInLength() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getInLength() {
        return inLength_;
      }
      public Builder setInLength(int value) {
        bitField0_ |= 0x00000008;
        inLength_ = value;

        return this;
      }
      public Builder clearInLength() {
        bitField0_ = (bitField0_ & ~0x00000008);
        inLength_ = 0;

        return this;
      }

      private int state_ ;
      public boolean hasState() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getState() {
        return state_;
      }
      public Builder setState(int value) {
        bitField0_ |= 0x00000010;
        state_ = value;

        return this;
      }
      public Builder clearState() {
        bitField0_ = (bitField0_ & ~0x00000010);
        state_ = 0;

        return this;
      }
    }

    static {
      // Built without a builder, then zeroed, so every field reads 0 and no presence bit is set.
      defaultInstance = new FaderInfo(true);
      defaultInstance.initFields();
    }
  }

  public interface PremixOrBuilder extends
      com.google.protobuf.local.MessageLiteOrBuilder {

    boolean hasTvolhd();
    TechTruVolHd2.TruVolHd getTvolhd();

    boolean hasEnhance2();
    TechEnhance22.Enhance2 getEnhance2();

    boolean hasOutputDevice();
    int getOutputDevice();

    boolean hasStreamGain();
    int getStreamGain();

    java.util.List<Integer> getBypassModeList();
    int getBypassModeCount();
    int getBypassMode(int index);

    boolean hasStreamGainDownstream();
    int getStreamGainDownstream();

    boolean hasHeadroomLimit();
    int getHeadroomLimit();

    boolean hasHeadroomRatio();
    int getHeadroomRatio();
  }

  /**
   * Message with nested TruVolHd (field 1) and Enhance2 (field 2) messages, scalar sint32 fields,
   * and a repeated sint32 bypassMode (field 5).
   */
  public static final class Premix extends
      com.google.protobuf.local.GeneratedMessageLite implements
      PremixOrBuilder {
    // Use Premix.newBuilder() to construct.
    private Premix(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Premix(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY;}

    private static final Premix defaultInstance;
    public static Premix getDefaultInstance() {
      return defaultInstance;
    }

    public Premix getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.local.ByteString unknownFields;
    private Premix(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      initFields();
      // Tracks which repeated lists were allocated during this parse. Its bit 0x10 refers to
      // bypassMode, unlike bitField0_, where 0x10 marks streamGainDownstream.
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
              // Tag 10 is field 1 length-delimited (1 << 3 | 2). If field 1 appears again, the new
              // data is merged into the earlier value instead of replacing it.
              TechTruVolHd2.TruVolHd.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = tvolhd_.toBuilder();
              }
              tvolhd_ = input.readMessage(TechTruVolHd2.TruVolHd.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(tvolhd_);
                tvolhd_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              // Tag 18 is field 2 length-delimited. Repeated occurrences merge in the same way as
              // field 1.
              TechEnhance22.Enhance2.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = enhance2_.toBuilder();
              }
              enhance2_ = input.readMessage(TechEnhance22.Enhance2.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(enhance2_);
                enhance2_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              outputDevice_ = input.readSInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              streamGain_ = input.readSInt32();
              break;
            }
            // Tag 40 is one unpacked element of field 5. The list is created on the first element
            // seen.
            case 40: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                bypassMode_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000010;
              }
              bypassMode_.add(input.readSInt32());
              break;
            }
            // Tag 42 is field 5 packed. Both forms are accepted and appended in wire order, so a
            // stream may mix them.
            case 42: {
              // packed encoding of the repeated field
              int length = input.readRawVarint32();
              // Limits reads to the packed run. For example, length 3 with elements -1, 1 and 2 is
              // sent as bytes 1, 2 and 4.
              int limit = input.pushLimit(length);
              // An empty packed run (length 0) allocates no list.
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                bypassMode_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000010;
              }
              while (input.getBytesUntilLimit() > 0) {
                bypassMode_.add(input.readSInt32());
              }
              // Restores the outer limit so the fields after the packed run are read normally.
              input.popLimit(limit);
              break;
            }
            case 48: {
              bitField0_ |= 0x00000010;
              streamGainDownstream_ = input.readSInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000020;
              headroomLimit_ = input.readSInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000040;
              headroomRatio_ = input.readSInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.local.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Only a list created in this parse is wrapped, which makes the parsed message's
        // bypassMode read-only.
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          bypassMode_ = java.util.Collections.unmodifiableList(bypassMode_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
          // Should not happen
        } finally {
          // Runs even on failure, so the unfinished message still has a non-null unknownFields.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.local.Parser<Premix> PARSER =
        new com.google.protobuf.local.AbstractParser<Premix>() {
      public Premix parsePartialFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.local.InvalidProtocolBufferException {
        return new Premix(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.local.Parser<Premix> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 tvolhd, 0x02 enhance2, 0x04 outputDevice, 0x08 streamGain, 0x10
     * streamGainDownstream, 0x20 headroomLimit, 0x40 headroomRatio. bypassMode has no presence
     * bit; its list size stands in for it.
     */
    private int bitField0_;
    public static final int TVOLHD_FIELD_NUMBER = 1;
    private TechTruVolHd2.TruVolHd tvolhd_;
    public boolean hasTvolhd() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public static final int ENHANCE2_FIELD_NUMBER = 2;
    private TechEnhance22.Enhance2 enhance2_;

    public static final int OUTPUT_DEVICE_FIELD_NUMBER = 3;
    private int outputDevice_;

    public static final int STREAM_GAIN_FIELD_NUMBER = 4;
    private int streamGain_;

    public static final int BYPASS_MODE_FIELD_NUMBER = 5;
    /**
     * After parsing, this list is unmodifiable if any element was read.
     */
    private java.util.List<Integer> bypassMode_;

    private int streamGainDownstream_;

    private int headroomLimit_;

    private int headroomRatio_;

  }
}
