/*
 * Defines lite protocol-buffer message classes for a settings tree, plus a small enum that maps
 * the numbers 0 to 5 to mode constants. EagleSettings sits at the top and holds a version string,
 * one Premix block, one Postmix block, two FaderInfo blocks and a route-flags integer. Each
 * message has a mutable Builder that collects values and presence bits; buildPartial copies the
 * values into a read-only message and remaps the bits into the message's own layout. Bytes come in
 * through each static PARSER, whose private stream constructor reads tagged fields until tag 0 and
 * keeps unrecognised fields as raw bytes. Bytes go out through writeTo, which relies on
 * getSerializedSize having filled the cached packed-list lengths. A nested message or list field
 * that appears again, in input or in Builder.mergeFrom, is merged or appended rather than
 * replaced.
 */
package com.soldanor.pb.eagle_v1_1;

import com.soldanor.pb.tech.TechEnhance22;
import com.soldanor.pb.tech.TechTruVolHd2;
import com.google.protobuf.local.AbstractParser;
import com.google.protobuf.local.ByteString;
import com.google.protobuf.local.CodedInputStream;
import com.google.protobuf.local.CodedOutputStream;
import com.google.protobuf.local.ExtensionRegistryLite;
import com.google.protobuf.local.GeneratedMessageLite;
import com.google.protobuf.local.InvalidProtocolBufferException;
import com.google.protobuf.local.MessageLiteOrBuilder;
import com.google.protobuf.local.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.soldanor.pb.coef.CoefHpf2;
import com.soldanor.pb.coef.CoefTbhd2;
import com.soldanor.pb.coef.CoefWowhdxHpf2;
import com.soldanor.pb.coef.CoefWowhdxXover2;
import com.soldanor.pb.dcc.Locator;
import com.soldanor.pb.model.Listeningmodel;
import com.soldanor.pb.tech.TechAeq2;
import com.soldanor.pb.tech.TechGeq10B2;
import com.soldanor.pb.tech.TechHpx2;
import com.soldanor.pb.tech.TechWowHdx2;
import com.google.protobuf.local.AbstractMessageLite;

/**
 * Serves only as a namespace. The private constructor prevents instances, and the messages,
 * builders, enum and read-view interfaces are all static members nested inside it.
 */
public final class Eagle_v1_1 {

  private Eagle_v1_1() {}

  /**
   * The body is empty, so passing a registry here adds nothing to it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.local.ExtensionRegistryLite registry) {
  }


  /**
   * Six constants whose wire numbers run 0 to 5 in declaration order. getNumber and valueOf work
   * from the second constructor argument, not from the ordinal. Reordering the constants therefore
   * keeps their numbers, provided each second argument stays with its constant.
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


    /**
     * Returns the stored second constructor argument, which is the value written on the wire. For
     * every constant here it also equals the first argument.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Maps a wire number back to its constant and returns null for anything outside 0 to 5; for
     * example, valueOf(6) and valueOf(-1) both yield null. Code that turns parsed ints into this
     * enum must check for null before using the result.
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
     * Gives the protobuf runtime a number-to-constant lookup. It goes through valueOf, so an
     * unknown number also gives null here.
     */
    public static com.google.protobuf.local.Internal.EnumLiteMap<EagleModeOrder>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * One stateless instance shared by every caller. findValueByNumber only forwards to valueOf.
     */
    private static com.google.protobuf.local.Internal.EnumLiteMap<EagleModeOrder>
        internalValueMap =
          new com.google.protobuf.local.Internal.EnumLiteMap<EagleModeOrder>() {
            public EagleModeOrder findValueByNumber(int number) {
              return EagleModeOrder.valueOf(number);
            }
          };

    /**
     * Wire number of this constant. It is set once in the constructor and never changed.
     */
    private final int value;

    /**
     * The index argument is not stored. Only value is kept, and getNumber returns it.
     */
    private EagleModeOrder(int index, int value) {
      this.value = value;
    }
  }



  /**
   * Read access shared by FaderInfo and its Builder. Each of the five int fields has a has-method
   * that reports whether it was set, and a getter that returns 0 when it was not.
   */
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
   * Five optional signed integers carried as sint32, which means zig-zag varints, under field
   * numbers 1 to 5. Whether each one is present is tracked by one bit of bitField0_, from 0x01 for
   * shadow up to 0x10 for state.
   */
  public static final class FaderInfo extends
      com.google.protobuf.local.GeneratedMessageLite implements
      FaderInfoOrBuilder {
    // Use FaderInfo.newBuilder() to construct.
    private FaderInfo(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
      // Used on the Builder path. Builder.buildPartial assigns the field values and presence bits
      // after this returns; only the unknown-field bytes are taken from the builder here.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance in the static block at the end of the class. It skips
     * initFields, which that block calls straight afterwards, and starts with an empty
     * unknown-field buffer.
     */
    private FaderInfo(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY;}


    /**
     * Shared empty message: every field reads as 0 and no presence bit is set. Builder.mergeFrom
     * compares against it by identity so that merging it can return at once.
     */
    private static final FaderInfo defaultInstance;

    public static FaderInfo getDefaultInstance() {
      return defaultInstance;
    }


    public FaderInfo getDefaultInstanceForType() {
      return defaultInstance;
    }


    /**
     * Raw bytes of fields whose tags this class does not recognise. writeTo appends them
     * unchanged, so they survive a parse-and-write round trip.
     */
    private final com.google.protobuf.local.ByteString unknownFields;

    /**
     * Parses one FaderInfo from the stream. Each tag equals field number × 8 + wire type, so tags
     * 8, 16, 24, 32 and 40 are fields 1 to 5 carried as varints. If a field appears twice, the
     * later value replaces the earlier one. On failure the partly filled object rides on the
     * exception, and the finally block still completes the unknown-field bytes.
     */
    private FaderInfo(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      // Zeroes every field before reading, so fields missing from the input read back as 0.
      initFields();
      int mutable_bitField0_ = 0;
      // Unrecognised fields are copied into this in-memory buffer as they are met. The finally
      // block turns the buffer into the final unknownFields ByteString.
      com.google.protobuf.local.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.local.ByteString.newOutput();
      com.google.protobuf.local.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.local.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Every tag without its own case lands here and is copied into the unknown-field
            // buffer. parseUnknownField returns false on an end-group tag, which also ends this
            // message. Java matches cases by value, so putting default before the numbered cases
            // does not change which branch runs.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1 with varint wire type: 1 × 8 + 0 = 8. readSInt32 undoes the zig-zag
            // encoding, so a wire varint of 3 becomes -2 and 4 becomes 2.
            case 8: {
              bitField0_ |= 0x00000001;
              shadow_ = input.readSInt32();
              break;
            }
            // Field 2, tag 2 × 8 = 16.
            case 16: {
              bitField0_ |= 0x00000002;
              outLength_ = input.readSInt32();
              break;
            }
            // Field 3, tag 24. Fields 4 and 5 below follow the same scheme with tags 32 and 40.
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
        // Attaches this half-read object to the exception. Builder.mergeFrom can then still merge
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped as InvalidProtocolBufferException, keeping its
        // message and the partial object. Callers therefore only have to handle one parse
        // exception type.
        throw new com.google.protobuf.local.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Flushing pushes any buffered unknown-field bytes into the output. The inner finally
        // assigns unknownFields even if flush throws; it has to, because unknownFields is final
        // and must be assigned on every path out of the constructor.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
          // Should not happen
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Backs every static parseFrom and parseDelimitedFrom helper below. parsePartialFrom builds
     * the message directly through the stream constructor, and the inherited parse methods call
     * it.
     */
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


    /**
     * Presence bits: 0x01 shadow, 0x02 outLength, 0x04 holdLength, 0x08 inLength, 0x10 state. The
     * parser sets them, or buildPartial copies them from the builder.
     */
    private int bitField0_;

    /**
     * The numbers 1 to 5 match the parser's tags: tag = number × 8 for these varint fields.
     */
    public static final int SHADOW_FIELD_NUMBER = 1;

    private int shadow_;

    /**
     * True only when field 1 was in the input or was set on the builder. getShadow returns 0 both
     * when the field is unset and when 0 was sent explicitly, so this method is the only way to
     * tell the two apart.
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


    /**
     * Zeroes all five fields. It is called by the parse constructor and by the static block for
     * the default instance. Messages built from a Builder get their values from buildPartial
     * instead.
     */
    private void initFields() {
      shadow_ = 0;
      outLength_ = 0;
      holdLength_ = 0;
      inLength_ = 0;
      state_ = 0;
    }

    /**
     * -1 means not yet checked and 1 means checked. No code path here stores 0, because the
     * message has no required fields.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Always returns true. The first call stores 1, and every later call returns at the first
     * test.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }


    /**
     * Writes each present field in field-number order, then the kept unknown bytes.
     * getSerializedSize runs first so the size cache is filled; this message's write itself does
     * not read that cache.
     */
    public void writeTo(com.google.protobuf.local.CodedOutputStream output)
                        throws java.io.IOException {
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
      // Unknown bytes are written after all known fields. A field the parser did not recognise can
      // therefore end up after the known ones when the message is re-encoded.
      output.writeRawBytes(unknownFields);
    }


    /**
     * -1 means not yet computed. The cache is never reset; the fields it sums are not reassigned
     * once the message is built.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Adds a tag byte plus a zig-zag varint for each present field. For example, shadow = -1
     * zig-zags to 1, which takes one byte, plus one tag byte, for 2 in total. state = 100 zig-zags
     * to 200, which needs two varint bytes, plus the tag, for 3.
     */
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
      // Unknown bytes count at their raw length, since writeTo copies them out unchanged.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }


    private static final long serialVersionUID = 0L;

    /**
     * Java serialization goes through the superclass, which supplies the replacement object in
     * place of this one.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }


    /**
     * Each parse helper forwards to PARSER. The ByteString and byte[] forms declare
     * InvalidProtocolBufferException on bad input; the stream forms declare IOException.
     */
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

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message. This lets
     * one stream hold several messages back to back.
     */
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


    public static Builder newBuilder() { return Builder.create(); }

    public Builder newBuilderForType() { return newBuilder(); }

    /**
     * Starts from an empty builder and merges the prototype into it. Only fields present in the
     * prototype are copied as present.
     */
    public static Builder newBuilder(FaderInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Returns a new, independent builder holding this message's values. Changing it does not
     * affect this message.
     */
    public Builder toBuilder() { return newBuilder(this); }


    /**
     * Mutable counterpart of FaderInfo. Its bitField0_ uses the same bit layout as the message, so
     * buildPartial copies each bit to the same position.
     */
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
       * Sets each field back to 0 and drops its presence bit, then returns this for chaining.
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


      /**
       * Copies by building a partial message and merging it into a fresh builder. The new builder
       * is independent of this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }


      public FaderInfo getDefaultInstanceForType() {
        return FaderInfo.getDefaultInstance();
      }


      /**
       * FaderInfo.isInitialized always returns true, so this never throws and gives the same
       * result as buildPartial.
       */
      public FaderInfo build() {
        FaderInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }


      /**
       * Copies every value into a new message whether or not its bit is set, and copies the bits
       * separately. An unset field in the result therefore still holds 0, and its has-method
       * reports false.
       */
      public FaderInfo buildPartial() {
        FaderInfo result = new FaderInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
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


      /**
       * Overwrites only the fields present in other and leaves the rest alone. Merging the shared
       * default instance returns at once. Example: a builder holding shadow 5, merged with a
       * message that has only state 2, ends with shadow 5 and state 2. Unknown bytes from other
       * are appended after this builder's own.
       */
      public Builder mergeFrom(FaderInfo other) {
        if (other == FaderInfo.getDefaultInstance()) return this;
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


      /**
       * There are no required fields, so the builder always counts as complete.
       */
      public final boolean isInitialized() {
        return true;
      }


      /**
       * Parses a whole message first, then merges it. If parsing fails, the finally block still
       * merges the part read so far before the exception propagates. After an error the builder
       * can therefore hold some of the input.
       */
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
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same layout as the message's presence bits, described above the message's own bitField0_.
       */
      private int bitField0_;


      private int shadow_ ;

      public boolean hasShadow() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      public int getShadow() {
        return shadow_;
      }

      /**
       * Marks field 1 present even when value is 0. An explicit 0 is then written out, while a
       * field that was never set is left out.
       */
      public Builder setShadow(int value) {
        bitField0_ |= 0x00000001;
        shadow_ = value;

        return this;
      }

      /**
       * Drops the bit and resets the value to 0. The next built message then leaves field 1 out of
       * its output.
       */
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

      /**
       * Field 2 uses bit 0x02 in both builder and message. The remaining setters use 0x04, 0x08
       * and 0x10 in the same way.
       */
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
      // Builds the shared default instance once, when the class initialises. It uses the no-init
      // constructor, then initFields, so every field reads as 0 and no bit is set.
      defaultInstance = new FaderInfo(true);
      defaultInstance.initFields();
    }
}



  /**
   * Read view for Premix and its builder. It covers two nested messages, five optional signed
   * ints, and bypass_mode. bypass_mode is a list of signed ints with no presence bit; it is empty
   * when absent.
   */
  public interface PremixOrBuilder extends
      com.google.protobuf.local.MessageLiteOrBuilder {
	    // optional TruVolHd tvolhd = 1;
	    /**
	     * <code>optional TruVolHd tvolhd = 1;</code>
	     */


    boolean hasTvolhd();

	    /**
	     * <code>optional TruVolHd tvolhd = 1;</code>
	     */

    TechTruVolHd2.TruVolHd getTvolhd();

	    // optional Enhance2 enhance2 = 2;
	    /**
	     * <code>optional Enhance2 enhance2 = 2;</code>
	     */


    boolean hasEnhance2();

	    /**
	     * <code>optional Enhance2 enhance2 = 2;</code>
	     */

    TechEnhance22.Enhance2 getEnhance2();

	    // optional sint32 output_device = 3;
	    /**
	     * <code>optional sint32 output_device = 3;</code>
	     */


    boolean hasOutputDevice();

	    /**
	     * <code>optional sint32 output_device = 3;</code>
	     */

    int getOutputDevice();

	    // optional sint32 stream_gain = 4;
	    /**
	     * <code>optional sint32 stream_gain = 4;</code>
	     */


    boolean hasStreamGain();

	    /**
	     * <code>optional sint32 stream_gain = 4;</code>
	     */

    int getStreamGain();

	    // repeated sint32 bypass_mode = 5;
	    /**
	     * <code>repeated sint32 bypass_mode = 5;</code>
	     */


    java.util.List<Integer> getBypassModeList();

	    /**
	     * <code>repeated sint32 bypass_mode = 5;</code>
	     */

    int getBypassModeCount();

	    /**
	     * <code>repeated sint32 bypass_mode = 5;</code>
	     */

    int getBypassMode(int index);

	    // optional sint32 stream_gain_downstream = 6;
	    /**
	     * <code>optional sint32 stream_gain_downstream = 6;</code>
	     */


    boolean hasStreamGainDownstream();

	    /**
	     * <code>optional sint32 stream_gain_downstream = 6;</code>
	     */

    int getStreamGainDownstream();

	    // optional sint32 headroom_limit = 7;
	    /**
	     * <code>optional sint32 headroom_limit = 7;</code>
	     */


    boolean hasHeadroomLimit();

	    /**
	     * <code>optional sint32 headroom_limit = 7;</code>
	     */

    int getHeadroomLimit();

	    // optional sint32 headroom_ratio = 8;
	    /**
	     * <code>optional sint32 headroom_ratio = 8;</code>
	     */


    boolean hasHeadroomRatio();

	    /**
	     * <code>optional sint32 headroom_ratio = 8;</code>
	     */

    int getHeadroomRatio();
}



  /**
   * Eight fields: nested TruVolHd and Enhance2 messages in fields 1 and 2, optional sint32 values
   * in fields 3, 4, 6, 7 and 8, and a packed repeated sint32 list in field 5. The message's
   * presence bits skip the list. Bits 0x01 to 0x08 cover fields 1 to 4, and 0x10, 0x20 and 0x40
   * cover fields 6, 7 and 8.
   */
  public static final class Premix extends
      com.google.protobuf.local.GeneratedMessageLite implements
      PremixOrBuilder {
    // Use Premix.newBuilder() to construct.
    private Premix(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
      // Used by Builder.buildPartial, which assigns values and remapped bits after this returns;
      // only the unknown bytes come from the builder here.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block that creates the default instance. initFields is called right
     * after it.
     */
    private Premix(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY;}


    /**
     * Empty shared instance: nested fields hold their types' default instances, the list is empty
     * and no bit is set. Builder.mergeFrom skips it by identity.
     */
    private static final Premix defaultInstance;

    public static Premix getDefaultInstance() {
      return defaultInstance;
    }


    public Premix getDefaultInstanceForType() {
      return defaultInstance;
    }


    private final com.google.protobuf.local.ByteString unknownFields;

    /**
     * Parses one Premix. Nested messages use wire type 2, so fields 1 and 2 arrive as tags 10 and
     * 18. List field 5 may arrive unpacked as tag 40, one value per tag, or packed as tag 42, a
     * byte length followed by the values. Both forms append to the same list in arrival order.
     */
    private Premix(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      initFields();
      // Local flag. Bit 0x10 records that this parse replaced bypassMode_ with its own ArrayList,
      // so the finally block knows to wrap that list read-only.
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
            // If field 1 was already read, the new copy is merged into the earlier one instead of
            // replacing it, as protobuf requires when a message field occurs more than once. The
            // same happens for field 2 below.
            case 10: {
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
            // Field 2: 2 × 8 + 2 = 18.
            case 18: {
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
            // Field 3 as a varint: 3 × 8 = 24. Field 4 below is tag 32.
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
            // Unpacked form of field 5, one value per tag. The list is created on first use,
            // because initFields leaves an immutable empty list in place.
            case 40: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                bypassMode_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000010;
              }
              bypassMode_.add(input.readSInt32());
              break;
            }
            // Field 5 with wire type 2: 5 × 8 + 2 = 42.
            case 42: {
              // packed encoding of the repeated field
              int length = input.readRawVarint32();
              // Caps reads at the block's byte length, so the loop stops at the end of this block;
              // popLimit then restores the outer limit. Example: length 3 with bytes 02 03 04
              // gives the values 1, -2 and 2.
              int limit = input.pushLimit(length);
              // A zero-length block creates no list. If no other occurrence creates one, the field
              // keeps the shared empty list.
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                bypassMode_ = new java.util.ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000010;
              }
              while (input.getBytesUntilLimit() > 0) {
                bypassMode_.add(input.readSInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Field 6, tag 48, is stored under message bit 0x10. Bit positions here count only
            // fields that have presence, and list field 5 has none.
            case 48: {
              bitField0_ |= 0x00000010;
              streamGainDownstream_ = input.readSInt32();
              break;
            }
            // Field 7, tag 56, bit 0x20. Field 8 below is tag 64, bit 0x40.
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
        // Hands the partly read message to the caller through the exception, as in FaderInfo.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.local.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list read-only only if this parse created it. Otherwise it is still the
        // immutable empty list from initFields.
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          bypassMode_ = java.util.Collections.unmodifiableList(bypassMode_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
          // Should not happen
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * All static parse helpers of Premix route through this instance.
     */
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
     * streamGainDownstream, 0x20 headroomLimit, 0x40 headroomRatio.
     */
    private int bitField0_;

    public static final int TVOLHD_FIELD_NUMBER = 1;

		// optional TruVolHd tvolhd = 1;

    private TechTruVolHd2.TruVolHd tvolhd_;

    /**
     * When the field is unset, getTvolhd returns the TruVolHd default instance placed by
     * initFields or by the builder's initial value. This bit is what tells an unset field apart
     * from an empty one that was sent.
     */
    public boolean hasTvolhd() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }


    public static final int ENHANCE2_FIELD_NUMBER = 2;

		// optional Enhance2 enhance2 = 2;

    private TechEnhance22.Enhance2 enhance2_;


    public static final int OUTPUT_DEVICE_FIELD_NUMBER = 3;

		// optional sint32 output_device = 3;

    private int outputDevice_;


    public static final int STREAM_GAIN_FIELD_NUMBER = 4;

		// optional sint32 stream_gain = 4;

    private int streamGain_;


    /**
     * The list field has a field number but no presence bit. An empty list stands for an absent
     * field.
     */
    public static final int BYPASS_MODE_FIELD_NUMBER = 5;

		// repeated sint32 bypass_mode = 5;

    private java.util.List<Integer> bypassMode_;


    private int streamGainDownstream_;


    private int headroomLimit_;


    private int headroomRatio_;

		/**
		 * <code>optional TruVolHd tvolhd = 1;</code>
		 */
		public TechTruVolHd2.TruVolHd getTvolhd() {
			// Returns the stored nested message. No copy is made; the shared default instance is
			// returned when the field is unset.
			return tvolhd_;
		}

		/**
		 * <code>optional Enhance2 enhance2 = 2;</code>
		 */
		public boolean hasEnhance2() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * <code>optional Enhance2 enhance2 = 2;</code>
		 */
		public TechEnhance22.Enhance2 getEnhance2() {
			return enhance2_;
		}

		/**
		 * <code>optional sint32 output_device = 3;</code>
		 */
		public boolean hasOutputDevice() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * <code>optional sint32 output_device = 3;</code>
		 */
		public int getOutputDevice() {
			return outputDevice_;
		}

		/**
		 * <code>optional sint32 stream_gain = 4;</code>
		 */
		public boolean hasStreamGain() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		/**
		 * <code>optional sint32 stream_gain = 4;</code>
		 */
		public int getStreamGain() {
			return streamGain_;
		}

		/**
		 * <code>repeated sint32 bypass_mode = 5;</code>
		 */
		public List<Integer>
		getBypassModeList() {
			// Returns the stored list itself. After parsing or building it is either a read-only
			// wrapper or the immutable empty list, so the message cannot be changed through it.
			return bypassMode_;
		}

		/**
		 * <code>repeated sint32 bypass_mode = 5;</code>
		 */
		public int getBypassModeCount() {
			return bypassMode_.size();
		}

		/**
		 * <code>repeated sint32 bypass_mode = 5;</code>
		 */
		public int getBypassMode(int index) {
			// Unboxes the stored Integer. An index outside 0 to count − 1 makes List.get throw
			// IndexOutOfBoundsException.
			return bypassMode_.get(index);
		}

		/**
		 * Byte length of the packed values alone, without the tag or the length prefix.
		 * getSerializedSize stores it and writeTo writes it as the block length, so it must be
		 * filled before the list is written. It stays -1 until then.
		 */
		private int bypassModeMemoizedSerializedSize = -1;


		// optional sint32 stream_gain_downstream = 6;
		public static final int STREAM_GAIN_DOWNSTREAM_FIELD_NUMBER = 6;

		/**
		 * <code>optional sint32 stream_gain_downstream = 6;</code>
		 */
		public boolean hasStreamGainDownstream() {
			// Field 6 reads message bit 0x10, while the builder keeps the same field under 0x20.
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		/**
		 * <code>optional sint32 stream_gain_downstream = 6;</code>
		 */
		public int getStreamGainDownstream() {
			return streamGainDownstream_;
		}


		// optional sint32 headroom_limit = 7;
		public static final int HEADROOM_LIMIT_FIELD_NUMBER = 7;

		/**
		 * <code>optional sint32 headroom_limit = 7;</code>
		 */
		public boolean hasHeadroomLimit() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		/**
		 * <code>optional sint32 headroom_limit = 7;</code>
		 */
		public int getHeadroomLimit() {
			return headroomLimit_;
		}


		// optional sint32 headroom_ratio = 8;
		public static final int HEADROOM_RATIO_FIELD_NUMBER = 8;

		/**
		 * <code>optional sint32 headroom_ratio = 8;</code>
		 */
		public boolean hasHeadroomRatio() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		/**
		 * <code>optional sint32 headroom_ratio = 8;</code>
		 */
		public int getHeadroomRatio() {
			return headroomRatio_;
		}


		/**
		 * Gives nested fields their types' default instances and the list an immutable empty list.
		 * Getters on a parsed or default message therefore do not need null checks.
		 */
		private void initFields() {
			tvolhd_ = TechTruVolHd2.TruVolHd.getDefaultInstance();
			enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();
			outputDevice_ = 0;
			streamGain_ = 0;
			bypassMode_ = Collections.emptyList();
			streamGainDownstream_ = 0;
			headroomLimit_ = 0;
			headroomRatio_ = 0;
		}

		private byte memoizedIsInitialized = -1;

		/**
		 * Always returns true once called; no field here is required.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}


		/**
		 * Writes present fields in number order, with the list between fields 4 and 6 in packed
		 * form: tag 42, then the cached byte length, then each value zig-zag encoded without its
		 * own tag. The getSerializedSize call fills that cache; without it the length written
		 * would be the -1 placeholder.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeMessage(1, tvolhd_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeMessage(2, enhance2_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeSInt32(3, outputDevice_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeSInt32(4, streamGain_);
			}
			// The tag and length go out only for a non-empty list. For an empty list the loop
			// below then writes nothing, so the field disappears entirely.
			if (getBypassModeList().size() > 0) {
				output.writeRawVarint32(42);
				output.writeRawVarint32(bypassModeMemoizedSerializedSize);
			}
			for (int i = 0; i < bypassMode_.size(); i++) {
				output.writeSInt32NoTag(bypassMode_.get(i));
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeSInt32(6, streamGainDownstream_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeSInt32(7, headroomLimit_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeSInt32(8, headroomRatio_);
			}
			// Unrecognised input fields are re-emitted last, byte for byte.
			output.writeRawBytes(unknownFields);
		}


		private int memoizedSerializedSize = -1;

		/**
		 * Counts the packed list as its value bytes, plus one tag byte, plus the varint length.
		 * Example: values [1, -2] zig-zag to 2 and 3, one byte each, so dataSize is 2 and the
		 * field costs 1 + 1 + 2 = 4 bytes.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeMessageSize(1, tvolhd_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeMessageSize(2, enhance2_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeSInt32Size(3, outputDevice_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeSInt32Size(4, streamGain_);
			}
			{
				int dataSize = 0;
				for (int i = 0; i < bypassMode_.size(); i++) {
					dataSize += CodedOutputStream
							.computeSInt32SizeNoTag(bypassMode_.get(i));
				}
				size += dataSize;
				if (!getBypassModeList().isEmpty()) {
					// One byte for tag 42, which is below 128 and so fits in a single varint byte.
					size += 1;
					size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
				}
				// Stored even for an empty list, where it is 0, so writeTo always finds a value
				// set by the most recent size computation.
				bypassModeMemoizedSerializedSize = dataSize;
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeSInt32Size(6, streamGainDownstream_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeSInt32Size(7, headroomLimit_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeSInt32Size(8, headroomRatio_);
			}
			size += unknownFields.size();
			memoizedSerializedSize = size;
			return size;
		}


		private static final long serialVersionUID = 0L;

		/**
		 * Java serialization goes through the superclass replacement object, as in the other
		 * messages.
		 */
		@Override
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}


		public static Premix parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Premix parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Premix parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Premix parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Premix parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static Premix parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Premix parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static Premix parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static Premix parseFrom(
				CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static Premix parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}


		/**
		 * Fresh builder: every scalar 0, nested fields at their default instances, an empty list,
		 * no bits set.
		 */
		public static Builder newBuilder() { return Builder.create(); }

		public Builder newBuilderForType() { return newBuilder(); }

		/**
		 * Copies only the prototype's present fields and its non-empty list into a new builder.
		 */
		public static Builder newBuilder(Premix prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() { return newBuilder(this); }


		/**
		 * Builder whose bit layout is one bit wider than the message's. Here 0x10 is not a
		 * presence bit; it marks bypassMode_ as this builder's own ArrayList. Fields 6, 7 and 8
		 * therefore use 0x20, 0x40 and 0x80, and buildPartial shifts those three down one position
		 * into the message.
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
						Premix,
						Builder>
				implements PremixOrBuilder {
			// Construct using com.soldanor.pb.eagle_v1_1.Eagle_v1_1.Premix.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}


			private void maybeForceBuilderInitialization() {
			}

			private static Builder create() {
				return new Builder();
			}


			/**
			 * Resets values and clears bits 0x01 to 0x80. Clearing 0x10 together with restoring
			 * the empty list means the next add allocates a new ArrayList instead of touching a
			 * list that a built message may share.
			 */
			public Builder clear() {
				super.clear();
				tvolhd_ = TechTruVolHd2.TruVolHd.getDefaultInstance();
				bitField0_ = (bitField0_ & ~0x00000001);
				enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();
				bitField0_ = (bitField0_ & ~0x00000002);
				outputDevice_ = 0;
				bitField0_ = (bitField0_ & ~0x00000004);
				streamGain_ = 0;
				bitField0_ = (bitField0_ & ~0x00000008);
				bypassMode_ = Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000010);
				streamGainDownstream_ = 0;
				bitField0_ = (bitField0_ & ~0x00000020);
				headroomLimit_ = 0;
				bitField0_ = (bitField0_ & ~0x00000040);
				headroomRatio_ = 0;
				bitField0_ = (bitField0_ & ~0x00000080);
				return this;
			}


			/**
			 * Builds a partial message and merges it into a new builder. As a side effect this
			 * builder's list becomes shared and read-only until its next edit.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}


			public Premix getDefaultInstanceForType() {
				return Premix.getDefaultInstance();
			}


			/**
			 * Premix.isInitialized always returns true, so this never throws.
			 */
			public Premix build() {
				Premix result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}


			/**
			 * Copies each value and translates bits. 0x01 to 0x08 pass through unchanged, and
			 * builder bits 0x20, 0x40 and 0x80 become message bits 0x10, 0x20 and 0x40. Example: a
			 * builder with streamGain and headroomRatio set (0x08 | 0x80 = 0x88) yields a message
			 * with bits 0x08 | 0x40 = 0x48.
			 */
			public Premix buildPartial() {
				Premix result = new Premix(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.tvolhd_ = tvolhd_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.enhance2_ = enhance2_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.outputDevice_ = outputDevice_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.streamGain_ = streamGain_;
				// Hands the list over read-only and clears the ownership flag. The new message and
				// this builder then share the list, and the builder copies it before its next
				// change, so the built message keeps its values.
				if (((bitField0_ & 0x00000010) == 0x00000010)) {
					bypassMode_ = Collections.unmodifiableList(bypassMode_);
					bitField0_ = (bitField0_ & ~0x00000010);
				}
				result.bypassMode_ = bypassMode_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000010;
				}
				result.streamGainDownstream_ = streamGainDownstream_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000020;
				}
				result.headroomLimit_ = headroomLimit_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000040;
				}
				result.headroomRatio_ = headroomRatio_;
				result.bitField0_ = to_bitField0_;
				return result;
			}


			/**
			 * Present scalars in other overwrite this builder's values. Nested messages merge
			 * field by field through mergeTvolhd and mergeEnhance2. List values are appended after
			 * the existing ones; for example, [1] merged with other's [2, 3] becomes [1, 2, 3].
			 */
			public Builder mergeFrom(Premix other) {
				if (other == Premix.getDefaultInstance()) return this;
				if (other.hasTvolhd()) {
					mergeTvolhd(other.getTvolhd());
				}
				if (other.hasEnhance2()) {
					mergeEnhance2(other.getEnhance2());
				}
				if (other.hasOutputDevice()) {
					setOutputDevice(other.getOutputDevice());
				}
				if (other.hasStreamGain()) {
					setStreamGain(other.getStreamGain());
				}
				if (!other.bypassMode_.isEmpty()) {
					// When this list is empty, other's read-only list is taken over without
					// copying and the ownership flag is cleared. Any later change here copies it
					// first, so other is never modified.
					if (bypassMode_.isEmpty()) {
						bypassMode_ = other.bypassMode_;
						bitField0_ = (bitField0_ & ~0x00000010);
					} else {
						ensureBypassModeIsMutable();
						bypassMode_.addAll(other.bypassMode_);
					}

				}
				if (other.hasStreamGainDownstream()) {
					setStreamGainDownstream(other.getStreamGainDownstream());
				}
				if (other.hasHeadroomLimit()) {
					setHeadroomLimit(other.getHeadroomLimit());
				}
				if (other.hasHeadroomRatio()) {
					setHeadroomRatio(other.getHeadroomRatio());
				}
				setUnknownFields(
						getUnknownFields().concat(other.unknownFields));
				return this;
			}


			public final boolean isInitialized() {
				return true;
			}


			/**
			 * Merges whatever was read even when parsing fails, then rethrows. The builder can end
			 * up holding part of the input.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				Premix parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Premix) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder bits as laid out in the class comment. 0x10 marks list ownership, not
			 * presence.
			 */
			private int bitField0_;


			// optional TruVolHd tvolhd = 1;
			private TechTruVolHd2.TruVolHd tvolhd_ = TechTruVolHd2.TruVolHd.getDefaultInstance();

			/**
			 * <code>optional TruVolHd tvolhd = 1;</code>
			 */
			public boolean hasTvolhd() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * <code>optional TruVolHd tvolhd = 1;</code>
			 */
			public TechTruVolHd2.TruVolHd getTvolhd() {
				return tvolhd_;
			}

			/**
			 * <code>optional TruVolHd tvolhd = 1;</code>
			 */
			public Builder setTvolhd(TechTruVolHd2.TruVolHd value) {
				// Rejects null, so the field keeps holding a message object that writeTo can
				// encode.
				if (value == null) {
					throw new NullPointerException();
				}
				tvolhd_ = value;

				bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * <code>optional TruVolHd tvolhd = 1;</code>
			 */
			public Builder setTvolhd(
					TechTruVolHd2.TruVolHd.Builder builderForValue) {
				// Builds the given builder immediately. Later changes to that builder do not reach
				// this field.
				tvolhd_ = builderForValue.build();

				bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * <code>optional TruVolHd tvolhd = 1;</code>
			 */
			public Builder mergeTvolhd(TechTruVolHd2.TruVolHd value) {
				// Merges only when a non-default value is already present; otherwise the incoming
				// value simply replaces the field. The test is identity with the shared default
				// instance, so a distinct but empty TruVolHd still goes through the merge path.
				if (((bitField0_ & 0x00000001) == 0x00000001) &&
						tvolhd_ != TechTruVolHd2.TruVolHd.getDefaultInstance()) {
					tvolhd_ =
							TechTruVolHd2.TruVolHd.newBuilder(tvolhd_).mergeFrom(value)
							.buildPartial();
				} else {
					tvolhd_ = value;
				}

				bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * <code>optional TruVolHd tvolhd = 1;</code>
			 */
			public Builder clearTvolhd() {
				// Restores the default instance and clears bit 0x01, so field 1 is left out of the
				// next built message.
				tvolhd_ = TechTruVolHd2.TruVolHd.getDefaultInstance();

				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}


			// optional Enhance2 enhance2 = 2;
			private TechEnhance22.Enhance2 enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();

			/**
			 * <code>optional Enhance2 enhance2 = 2;</code>
			 */
			public boolean hasEnhance2() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * <code>optional Enhance2 enhance2 = 2;</code>
			 */
			public TechEnhance22.Enhance2 getEnhance2() {
				return enhance2_;
			}

			/**
			 * <code>optional Enhance2 enhance2 = 2;</code>
			 */
			public Builder setEnhance2(TechEnhance22.Enhance2 value) {
				if (value == null) {
					throw new NullPointerException();
				}
				enhance2_ = value;

				bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * <code>optional Enhance2 enhance2 = 2;</code>
			 */
			public Builder setEnhance2(
					TechEnhance22.Enhance2.Builder builderForValue) {
				enhance2_ = builderForValue.build();

				bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * <code>optional Enhance2 enhance2 = 2;</code>
			 */
			public Builder mergeEnhance2(TechEnhance22.Enhance2 value) {
				// Same merge rule as mergeTvolhd, for Enhance2 under bit 0x02.
				if (((bitField0_ & 0x00000002) == 0x00000002) &&
						enhance2_ != TechEnhance22.Enhance2.getDefaultInstance()) {
					enhance2_ =
							TechEnhance22.Enhance2.newBuilder(enhance2_).mergeFrom(value)
							.buildPartial();
				} else {
					enhance2_ = value;
				}

				bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * <code>optional Enhance2 enhance2 = 2;</code>
			 */
			public Builder clearEnhance2() {
				enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();

				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}


			// optional sint32 output_device = 3;
			private int outputDevice_;

			/**
			 * <code>optional sint32 output_device = 3;</code>
			 */
			public boolean hasOutputDevice() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			/**
			 * <code>optional sint32 output_device = 3;</code>
			 */
			public int getOutputDevice() {
				return outputDevice_;
			}

			/**
			 * <code>optional sint32 output_device = 3;</code>
			 */
			public Builder setOutputDevice(int value) {
				// Bit 0x04 has the same position in builder and message.
				bitField0_ |= 0x00000004;
				outputDevice_ = value;

				return this;
			}

			/**
			 * <code>optional sint32 output_device = 3;</code>
			 */
			public Builder clearOutputDevice() {
				bitField0_ = (bitField0_ & ~0x00000004);
				outputDevice_ = 0;

				return this;
			}


			// optional sint32 stream_gain = 4;
			private int streamGain_;

			/**
			 * <code>optional sint32 stream_gain = 4;</code>
			 */
			public boolean hasStreamGain() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			/**
			 * <code>optional sint32 stream_gain = 4;</code>
			 */
			public int getStreamGain() {
				return streamGain_;
			}

			/**
			 * <code>optional sint32 stream_gain = 4;</code>
			 */
			public Builder setStreamGain(int value) {
				bitField0_ |= 0x00000008;
				streamGain_ = value;

				return this;
			}

			/**
			 * <code>optional sint32 stream_gain = 4;</code>
			 */
			public Builder clearStreamGain() {
				bitField0_ = (bitField0_ & ~0x00000008);
				streamGain_ = 0;

				return this;
			}


			// repeated sint32 bypass_mode = 5;
			private List<Integer> bypassMode_ = Collections.emptyList();

			/**
			 * Copy-on-write. While 0x10 is clear, the list may be the shared empty list or a
			 * read-only list taken from a message. It is then copied into a new ArrayList and the
			 * flag is set, and later edits go straight to that copy.
			 */
			private void ensureBypassModeIsMutable() {
				if (!((bitField0_ & 0x00000010) == 0x00000010)) {
					bypassMode_ = new ArrayList<Integer>(bypassMode_);
					bitField0_ |= 0x00000010;
				}
			}

			/**
			 * <code>repeated sint32 bypass_mode = 5;</code>
			 */
			public List<Integer>
			getBypassModeList() {
				// Returns a read-only view that still reflects changes made later through this
				// builder.
				return Collections.unmodifiableList(bypassMode_);
			}

			/**
			 * <code>repeated sint32 bypass_mode = 5;</code>
			 */
			public int getBypassModeCount() {
				return bypassMode_.size();
			}

			/**
			 * <code>repeated sint32 bypass_mode = 5;</code>
			 */
			public int getBypassMode(int index) {
				return bypassMode_.get(index);
			}

			/**
			 * <code>repeated sint32 bypass_mode = 5;</code>
			 */
			public Builder setBypassMode(
					int index, int value) {
				ensureBypassModeIsMutable();
				// Replaces an existing entry. index must be below getBypassModeCount, otherwise
				// ArrayList.set throws.
				bypassMode_.set(index, value);

				return this;
			}

			/**
			 * <code>repeated sint32 bypass_mode = 5;</code>
			 */
			public Builder addBypassMode(int value) {
				ensureBypassModeIsMutable();
				bypassMode_.add(value);

				return this;
			}

			/**
			 * <code>repeated sint32 bypass_mode = 5;</code>
			 */
			public Builder addAllBypassMode(
					Iterable<? extends Integer> values) {
				ensureBypassModeIsMutable();
				// Copies the list first if needed, then appends every value from the iterable to
				// this builder's own list.
				super.addAll(values, bypassMode_);

				return this;
			}

			/**
			 * <code>repeated sint32 bypass_mode = 5;</code>
			 */
			public Builder clearBypassMode() {
				// Points the field back at the shared empty list and clears the ownership flag
				// instead of emptying the old list. A list that a built message still shares is
				// therefore left intact.
				bypassMode_ = Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000010);

				return this;
			}


			// optional sint32 stream_gain_downstream = 6;
			private int streamGainDownstream_;

			/**
			 * <code>optional sint32 stream_gain_downstream = 6;</code>
			 */
			public boolean hasStreamGainDownstream() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			/**
			 * <code>optional sint32 stream_gain_downstream = 6;</code>
			 */
			public int getStreamGainDownstream() {
				return streamGainDownstream_;
			}

			/**
			 * <code>optional sint32 stream_gain_downstream = 6;</code>
			 */
			public Builder setStreamGainDownstream(int value) {
				// Uses builder bit 0x20, which buildPartial turns into message bit 0x10.
				bitField0_ |= 0x00000020;
				streamGainDownstream_ = value;

				return this;
			}

			/**
			 * <code>optional sint32 stream_gain_downstream = 6;</code>
			 */
			public Builder clearStreamGainDownstream() {
				bitField0_ = (bitField0_ & ~0x00000020);
				streamGainDownstream_ = 0;

				return this;
			}


			// optional sint32 headroom_limit = 7;
			private int headroomLimit_;

			/**
			 * <code>optional sint32 headroom_limit = 7;</code>
			 */
			public boolean hasHeadroomLimit() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			/**
			 * <code>optional sint32 headroom_limit = 7;</code>
			 */
			public int getHeadroomLimit() {
				return headroomLimit_;
			}

			/**
			 * <code>optional sint32 headroom_limit = 7;</code>
			 */
			public Builder setHeadroomLimit(int value) {
				// Builder bit 0x40 becomes message bit 0x20 in buildPartial.
				bitField0_ |= 0x00000040;
				headroomLimit_ = value;

				return this;
			}

			/**
			 * <code>optional sint32 headroom_limit = 7;</code>
			 */
			public Builder clearHeadroomLimit() {
				bitField0_ = (bitField0_ & ~0x00000040);
				headroomLimit_ = 0;

				return this;
			}


			// optional sint32 headroom_ratio = 8;
			private int headroomRatio_;

			/**
			 * <code>optional sint32 headroom_ratio = 8;</code>
			 */
			public boolean hasHeadroomRatio() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}

			/**
			 * <code>optional sint32 headroom_ratio = 8;</code>
			 */
			public int getHeadroomRatio() {
				return headroomRatio_;
			}

			/**
			 * <code>optional sint32 headroom_ratio = 8;</code>
			 */
			public Builder setHeadroomRatio(int value) {
				// Builder bit 0x80 becomes message bit 0x40 in buildPartial.
				bitField0_ |= 0x00000080;
				headroomRatio_ = value;

				return this;
			}

			/**
			 * <code>optional sint32 headroom_ratio = 8;</code>
			 */
			public Builder clearHeadroomRatio() {
				bitField0_ = (bitField0_ & ~0x00000080);
				headroomRatio_ = 0;

				return this;
			}
}


		static {
			// Creates the Premix default instance once, at class initialisation, with every field
			// at its initial value.
			defaultInstance = new Premix(true);
			defaultInstance.initFields();
		}
}



	/**
	 * Post-mix settings. Fields 1 to 13 hold nine optional sint32 values and four packed int lists
	 * (fields 7, 8, 9 and 11). Fields 14 to 21, 23 and 40 are ten nested messages, and fields 31
	 * to 35 are five repeated ResourceLocator lists. The message's nineteen presence bits run from
	 * 0x01 to 0x40000 in field order, skipping all list fields.
	 */
	public static final class Postmix extends
			GeneratedMessageLite
			implements PostmixOrBuilder {

		private static final Postmix defaultInstance;



		private final ByteString unknownFields;


		/**
		 * Used by Builder.buildPartial, which fills in values and remapped bits after
		 * construction.
		 */
		private Postmix(GeneratedMessageLite.Builder builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * The parameter only selects the default-instance path; initFields is called by the static
		 * block right after.
		 */
		private Postmix(boolean forDefaultInstance) { this.unknownFields = ByteString.EMPTY; }


		/**
		 * Shared empty Postmix. Builder.mergeFrom returns at once when given this exact object.
		 */
		public static Postmix getDefaultInstance() {
			return defaultInstance;
		}


		@Override
		public Postmix getDefaultInstanceForType() {
			return defaultInstance;
		}

    /**
     * Parses one Postmix. Two local flag words track which lists this call created:
     * mutable_bitField0_ for the four int lists and mutable_bitField1_ for the five locator lists.
     * The finally block uses them to wrap exactly those lists read-only. Tags above 127, such as
     * 130 for field 16, take two varint bytes on the wire but arrive here as a single int.
     */
    private Postmix(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      // Its bit values 0x00400000 to 0x04000000 match the builder's bits for the same locator
      // lists; they do not correspond to positions in the message's presence word.
      int mutable_bitField1_ = 0;
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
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
            // Field 1 as a varint, tag 8. Fields 2 to 6 below follow with tags 16 to 48 and bits
            // 0x02 to 0x20.
            case 8: {
              bitField0_ |= 0x00000001;
              outputDevice_ = input.readSInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              postmixGain_ = input.readSInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              hpfEnable_ = input.readSInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              limiter_ = input.readSInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              hpxStereoMode_ = input.readSInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              hpxMultiCh_ = input.readSInt32();
              break;
            }
            // Field 7 unpacked (7 × 8 = 56). Case 58 below is the packed form (7 × 8 + 2), and
            // both append to the same list.
            case 56: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                hpxInputGain_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000040;
              }
              hpxInputGain_.add(input.readSInt32());
              break;
            }
            // Packed field 7: the limit confines reading to the block, and a zero-length block
            // allocates nothing.
            case 58: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040) && input.getBytesUntilLimit() > 0) {
                hpxInputGain_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000040;
              }
              while (input.getBytesUntilLimit() > 0) {
                hpxInputGain_.add(input.readSInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Field 8, with tag 64 unpacked and 66 packed. Its local flag is 0x80.
            case 64: {
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                bypassHpeq_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000080;
              }
              bypassHpeq_.add(input.readSInt32());
              break;
            }
            case 66: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080) && input.getBytesUntilLimit() > 0) {
                bypassHpeq_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000080;
              }
              while (input.getBytesUntilLimit() > 0) {
                bypassHpeq_.add(input.readSInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Field 9, with tag 72 unpacked and 74 packed. Its local flag is 0x100.
            case 72: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                aeqEnable_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000100;
              }
              aeqEnable_.add(input.readSInt32());
              break;
            }
            case 74: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) && input.getBytesUntilLimit() > 0) {
                aeqEnable_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000100;
              }
              while (input.getBytesUntilLimit() > 0) {
                aeqEnable_.add(input.readSInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Field 10 takes message bit 0x40, the next presence bit after field 6, because fields
            // 7 to 9 are lists without presence.
            case 80: {
              bitField0_ |= 0x00000040;
              dcCutEnable_ = input.readSInt32();
              break;
            }
            // Field 11, with tag 88 unpacked and 90 packed. Its local flag is 0x400 rather than
            // 0x200, matching the builder's bit for this list.
            case 88: {
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                bypassMode_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000400;
              }
              bypassMode_.add(input.readSInt32());
              break;
            }
            case 90: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400) && input.getBytesUntilLimit() > 0) {
                bypassMode_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000400;
              }
              while (input.getBytesUntilLimit() > 0) {
                bypassMode_.add(input.readSInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Field 12 (12 × 8 = 96) gets message bit 0x80, and field 13 below (tag 104) gets
            // 0x100.
            case 96: {
              bitField0_ |= 0x00000080;
              limiterMasterVol_ = input.readSInt32();
              break;
            }
            case 104: {
              bitField0_ |= 0x00000100;
              bypassGain_ = input.readSInt32();
              break;
            }
            // Field 14 as a length-delimited message: 14 × 8 + 2 = 114. A second occurrence is
            // merged into the first instead of replacing it.
            case 114: {
              TechWowHdx2.WowHdx.Builder subBuilder = null;
              if (((bitField0_ & 0x00000200) == 0x00000200)) {
                subBuilder = wowhdx_.toBuilder();
              }
              wowhdx_ = input.readMessage(TechWowHdx2.WowHdx.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(wowhdx_);
                wowhdx_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000200;
              break;
            }
            // Field 15: 15 × 8 + 2 = 122, message bit 0x400.
            case 122: {
              TechGeq10B2.Geq10b.Builder subBuilder = null;
              if (((bitField0_ & 0x00000400) == 0x00000400)) {
                subBuilder = geq10B_.toBuilder();
              }
              geq10B_ = input.readMessage(TechGeq10B2.Geq10b.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(geq10B_);
                geq10B_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000400;
              break;
            }
            // Field 16: 16 × 8 + 2 = 130, message bit 0x800.
            case 130: {
              TechAeq2.Aeq.Builder subBuilder = null;
              if (((bitField0_ & 0x00000800) == 0x00000800)) {
                subBuilder = aeq_.toBuilder();
              }
              aeq_ = input.readMessage(TechAeq2.Aeq.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(aeq_);
                aeq_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000800;
              break;
            }
            // Field 17: 17 × 8 + 2 = 138, message bit 0x1000.
            case 138: {
              TechEnhance22.Enhance2.Builder subBuilder = null;
              if (((bitField0_ & 0x00001000) == 0x00001000)) {
                subBuilder = enhance2_.toBuilder();
              }
              enhance2_ = input.readMessage(TechEnhance22.Enhance2.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(enhance2_);
                enhance2_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00001000;
              break;
            }
            // Field 18: 18 × 8 + 2 = 146, message bit 0x2000.
            case 146: {
              TechHpx2.Hpx.Builder subBuilder = null;
              if (((bitField0_ & 0x00002000) == 0x00002000)) {
                subBuilder = hpx_.toBuilder();
              }
              hpx_ = input.readMessage(TechHpx2.Hpx.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(hpx_);
                hpx_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00002000;
              break;
            }
            // Field 19: 19 × 8 + 2 = 154, message bit 0x4000.
            case 154: {
              CoefTbhd2.Tbhd.Builder subBuilder = null;
              if (((bitField0_ & 0x00004000) == 0x00004000)) {
                subBuilder = tbhdCoef_.toBuilder();
              }
              tbhdCoef_ = input.readMessage(CoefTbhd2.Tbhd.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(tbhdCoef_);
                tbhdCoef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00004000;
              break;
            }
            // Field 20: 20 × 8 + 2 = 162, message bit 0x8000.
            case 162: {
              CoefWowhdxXover2.WowhdxXover.Builder subBuilder = null;
              if (((bitField0_ & 0x00008000) == 0x00008000)) {
                subBuilder = wowhdxXoverCoef_.toBuilder();
              }
              wowhdxXoverCoef_ = input.readMessage(CoefWowhdxXover2.WowhdxXover.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(wowhdxXoverCoef_);
                wowhdxXoverCoef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00008000;
              break;
            }
            // Field 21: 21 × 8 + 2 = 170, message bit 0x10000.
            case 170: {
              CoefHpf2.Hpf.Builder subBuilder = null;
              if (((bitField0_ & 0x00010000) == 0x00010000)) {
                subBuilder = hpfCoef_.toBuilder();
              }
              hpfCoef_ = input.readMessage(CoefHpf2.Hpf.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(hpfCoef_);
                hpfCoef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00010000;
              break;
            }
            // Field 23: 23 × 8 + 2 = 186, message bit 0x20000. No case exists for field 22, so its
            // tag 178 would go to the unknown-field path.
            case 186: {
              Listeningmodel.listeningModel.Builder subBuilder = null;
              if (((bitField0_ & 0x00020000) == 0x00020000)) {
                subBuilder = model_.toBuilder();
              }
              model_ = input.readMessage(Listeningmodel.listeningModel.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(model_);
                model_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00020000;
              break;
            }
            // Field 31 (31 × 8 + 2 = 250). Each occurrence parses one ResourceLocator and appends
            // it; repeated message fields always come one element per tag, never packed.
            case 250: {
              if (!((mutable_bitField1_ & 0x00400000) == 0x00400000)) {
                multichRoom_ = new ArrayList<Locator.ResourceLocator>();
                mutable_bitField1_ |= 0x00400000;
              }
              multichRoom_.add(input.readMessage(Locator.ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            // Field 32, tag 258; the list is created on the first element.
            case 258: {
              if (!((mutable_bitField1_ & 0x00800000) == 0x00800000)) {
                frontRoom_ = new ArrayList<Locator.ResourceLocator>();
                mutable_bitField1_ |= 0x00800000;
              }
              frontRoom_.add(input.readMessage(Locator.ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            // Field 33, tag 266.
            case 266: {
              if (!((mutable_bitField1_ & 0x01000000) == 0x01000000)) {
                wideRoom_ = new ArrayList<Locator.ResourceLocator>();
                mutable_bitField1_ |= 0x01000000;
              }
              wideRoom_.add(input.readMessage(Locator.ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            // Field 34, tag 274.
            case 274: {
              if (!((mutable_bitField1_ & 0x02000000) == 0x02000000)) {
                hpeqCoef_ = new ArrayList<Locator.ResourceLocator>();
                mutable_bitField1_ |= 0x02000000;
              }
              hpeqCoef_.add(input.readMessage(Locator.ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            // Field 35, tag 282.
            case 282: {
              if (!((mutable_bitField1_ & 0x04000000) == 0x04000000)) {
                aeqCoef_ = new ArrayList<Locator.ResourceLocator>();
                mutable_bitField1_ |= 0x04000000;
              }
              aeqCoef_.add(input.readMessage(Locator.ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            // Field 40 (40 × 8 + 2 = 322). It takes message bit 0x40000, right after model's
            // 0x20000.
            case 322: {
              CoefWowhdxHpf2.WowhdxHpf.Builder subBuilder = null;
              if (((bitField0_ & 0x00040000) == 0x00040000)) {
                subBuilder = wowhdxHpfCoef_.toBuilder();
              }
              wowhdxHpfCoef_ = input.readMessage(CoefWowhdxHpf2.WowhdxHpf.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(wowhdxHpfCoef_);
                wowhdxHpfCoef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00040000;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Each list is wrapped only when this parse created it. Lists left untouched stay the
        // immutable empty list from initFields.
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          hpxInputGain_ = Collections.unmodifiableList(hpxInputGain_);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          bypassHpeq_ = Collections.unmodifiableList(bypassHpeq_);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          aeqEnable_ = Collections.unmodifiableList(aeqEnable_);
        }
        if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          bypassMode_ = Collections.unmodifiableList(bypassMode_);
        }
        if (((mutable_bitField1_ & 0x00400000) == 0x00400000)) {
          multichRoom_ = Collections.unmodifiableList(multichRoom_);
        }
        if (((mutable_bitField1_ & 0x00800000) == 0x00800000)) {
          frontRoom_ = Collections.unmodifiableList(frontRoom_);
        }
        if (((mutable_bitField1_ & 0x01000000) == 0x01000000)) {
          wideRoom_ = Collections.unmodifiableList(wideRoom_);
        }
        if (((mutable_bitField1_ & 0x02000000) == 0x02000000)) {
          hpeqCoef_ = Collections.unmodifiableList(hpeqCoef_);
        }
        if (((mutable_bitField1_ & 0x04000000) == 0x04000000)) {
          aeqCoef_ = Collections.unmodifiableList(aeqCoef_);
        }
        // Same flush-then-assign order as the other messages, so the final unknownFields is set on
        // every path.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }


    /**
     * Backs every static parse helper for Postmix.
     */
    public static Parser<Postmix> PARSER =
        new AbstractParser<Postmix>() {
      @Override
      public Postmix parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Postmix(input, extensionRegistry);
      }
    };



    /**
     * Message presence bits in field order: 0x01 to 0x20 for fields 1 to 6, 0x40 field 10, 0x80
     * field 12, 0x100 field 13, 0x200 to 0x20000 for fields 14 to 21 and 23, and 0x40000 for field
     * 40.
     */
    private int bitField0_;

    public static final int OUTPUT_DEVICE_FIELD_NUMBER = 1;

    private int outputDevice_;

    @Override
    public boolean hasOutputDevice() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getOutputDevice() {
      return outputDevice_;
    }


    public static final int POSTMIX_GAIN_FIELD_NUMBER = 2;

    private int postmixGain_;

    @Override
    public boolean hasPostmixGain() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public int getPostmixGain() {
      return postmixGain_;
    }


    public static final int HPF_ENABLE_FIELD_NUMBER = 3;

    private int hpfEnable_;

    @Override
    public boolean hasHpfEnable() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public int getHpfEnable() {
      return hpfEnable_;
    }


    public static final int LIMITER_FIELD_NUMBER = 4;

    private int limiter_;

    @Override
    public boolean hasLimiter() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public int getLimiter() {
      return limiter_;
    }


    public static final int HPX_STEREO_MODE_FIELD_NUMBER = 5;

    private int hpxStereoMode_;

    @Override
    public boolean hasHpxStereoMode() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public int getHpxStereoMode() {
      return hpxStereoMode_;
    }


    public static final int HPX_MULTI_CH_FIELD_NUMBER = 6;

    private int hpxMultiCh_;

    @Override
    public boolean hasHpxMultiCh() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public int getHpxMultiCh() {
      return hpxMultiCh_;
    }


    public static final int HPX_INPUT_GAIN_FIELD_NUMBER = 7;


    /**
     * Packed list for field 7. It has no presence bit and is empty when absent.
     */
    private List<Integer> hpxInputGain_;

    @Override
    public List<Integer>
        getHpxInputGainList() {
      return hpxInputGain_;
    }

    @Override
    public int getHpxInputGainCount() {
      return hpxInputGain_.size();
    }

    @Override
    public int getHpxInputGain(int index) {
      return hpxInputGain_.get(index);
    }

    /**
     * Packed byte length of field 7. getSerializedSize sets it and writeTo reads it, so writeTo
     * calls getSerializedSize first.
     */
    private int hpxInputGainMemoizedSerializedSize = -1;


    public static final int BYPASS_HPEQ_FIELD_NUMBER = 8;

    private List<Integer> bypassHpeq_;

    @Override
    public List<Integer>
        getBypassHpeqList() {
      return bypassHpeq_;
    }

    @Override
    public int getBypassHpeqCount() {
      return bypassHpeq_.size();
    }

    @Override
    public int getBypassHpeq(int index) {
      return bypassHpeq_.get(index);
    }

    /**
     * Same role as the field-7 cache, for packed field 8.
     */
    private int bypassHpeqMemoizedSerializedSize = -1;


    public static final int AEQ_ENABLE_FIELD_NUMBER = 9;

    private List<Integer> aeqEnable_;

    @Override
    public List<Integer>
        getAeqEnableList() {
      return aeqEnable_;
    }

    @Override
    public int getAeqEnableCount() {
      return aeqEnable_.size();
    }

    @Override
    public int getAeqEnable(int index) {
      return aeqEnable_.get(index);
    }

    /**
     * Same role for packed field 9.
     */
    private int aeqEnableMemoizedSerializedSize = -1;


    public static final int DC_CUT_ENABLE_FIELD_NUMBER = 10;

    /**
     * Field 10 value, present when message bit 0x40 is set.
     */
    private int dcCutEnable_;

    @Override
    public boolean hasDcCutEnable() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @Override
    public int getDcCutEnable() {
      return dcCutEnable_;
    }


    public static final int BYPASS_MODE_FIELD_NUMBER = 11;

    private List<Integer> bypassMode_;

    @Override
    public List<Integer>
        getBypassModeList() {
      return bypassMode_;
    }

    @Override
    public int getBypassModeCount() {
      return bypassMode_.size();
    }

    @Override
    public int getBypassMode(int index) {
      return bypassMode_.get(index);
    }

    /**
     * Same role for packed field 11.
     */
    private int bypassModeMemoizedSerializedSize = -1;


    public static final int LIMITER_MASTER_VOL_FIELD_NUMBER = 12;

    private int limiterMasterVol_;

    @Override
    public boolean hasLimiterMasterVol() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @Override
    public int getLimiterMasterVol() {
      return limiterMasterVol_;
    }


    public static final int BYPASS_GAIN_FIELD_NUMBER = 13;

    private int bypassGain_;

    @Override
    public boolean hasBypassGain() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    @Override
    public int getBypassGain() {
      return bypassGain_;
    }


    public static final int WOWHDX_FIELD_NUMBER = 14;

    /**
     * Nested message under presence bit 0x200. It holds the WowHdx default instance when unset.
     */
    private TechWowHdx2.WowHdx wowhdx_;

    @Override
    public boolean hasWowhdx() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @Override
    public TechWowHdx2.WowHdx getWowhdx() {
      return wowhdx_;
    }


    public static final int GEQ10B_FIELD_NUMBER = 15;

    private TechGeq10B2.Geq10b geq10B_;

    @Override
    public boolean hasGeq10B() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    @Override
    public TechGeq10B2.Geq10b getGeq10B() {
      return geq10B_;
    }


    public static final int AEQ_FIELD_NUMBER = 16;

    private TechAeq2.Aeq aeq_;

    @Override
    public boolean hasAeq() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    @Override
    public TechAeq2.Aeq getAeq() {
      return aeq_;
    }


    public static final int ENHANCE2_FIELD_NUMBER = 17;

    private TechEnhance22.Enhance2 enhance2_;

    @Override
    public boolean hasEnhance2() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    @Override
    public TechEnhance22.Enhance2 getEnhance2() {
      return enhance2_;
    }


    public static final int HPX_FIELD_NUMBER = 18;

    private TechHpx2.Hpx hpx_;

    @Override
    public boolean hasHpx() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    @Override
    public TechHpx2.Hpx getHpx() {
      return hpx_;
    }


    public static final int TBHD_COEF_FIELD_NUMBER = 19;

    /**
     * Field 19 under bit 0x4000. Its accessors sit further down with the other short one-line
     * getters.
     */
    private CoefTbhd2.Tbhd tbhdCoef_;


    public static final int WOWHDX_XOVER_COEF_FIELD_NUMBER = 20;

    private CoefWowhdxXover2.WowhdxXover wowhdxXoverCoef_;


    public static final int HPF_COEF_FIELD_NUMBER = 21;

    private CoefHpf2.Hpf hpfCoef_;


    /**
     * Field 22 is not defined. Numbers jump from 21 to 23.
     */
    public static final int MODEL_FIELD_NUMBER = 23;

    private Listeningmodel.listeningModel model_;


    public static final int MULTICHROOM_FIELD_NUMBER = 31;

    /**
     * Repeated locator lists for fields 31 to 35. An empty list means absent, and each element is
     * written with its own tag.
     */
    private List<Locator.ResourceLocator> multichRoom_;


    public static final int FRONTROOM_FIELD_NUMBER = 32;

    private List<Locator.ResourceLocator> frontRoom_;


    public static final int WIDEROOM_FIELD_NUMBER = 33;

    private List<Locator.ResourceLocator> wideRoom_;


    public static final int HPEQCOEF_FIELD_NUMBER = 34;

    private List<Locator.ResourceLocator> hpeqCoef_;


    public static final int AEQCOEF_FIELD_NUMBER = 35;

    private List<Locator.ResourceLocator> aeqCoef_;


    public static final int WOWHDX_HPF_COEF_FIELD_NUMBER = 40;

    /**
     * Field 40 under bit 0x40000, the highest presence bit in this message.
     */
    private CoefWowhdxHpf2.WowhdxHpf wowhdxHpfCoef_;


    public Parser<Postmix> getParserForType() {
      return PARSER;
    }

        /**
         * Bits 0x4000, 0x8000, 0x10000 and 0x20000 cover fields 19, 20, 21 and 23.
         */
        public boolean hasTbhdCoef() { return ((bitField0_ & 0x00004000) == 0x00004000); }

        public com.soldanor.pb.coef.CoefTbhd2.Tbhd getTbhdCoef() { return tbhdCoef_; }

        public boolean hasWowhdxXoverCoef() { return ((bitField0_ & 0x00008000) == 0x00008000); }

        public com.soldanor.pb.coef.CoefWowhdxXover2.WowhdxXover getWowhdxXoverCoef() { return wowhdxXoverCoef_; }

        public boolean hasHpfCoef() { return ((bitField0_ & 0x00010000) == 0x00010000); }

        public com.soldanor.pb.coef.CoefHpf2.Hpf getHpfCoef() { return hpfCoef_; }

        public boolean hasModel() { return ((bitField0_ & 0x00020000) == 0x00020000); }

        public com.soldanor.pb.model.Listeningmodel.listeningModel getModel() { return model_; }

        public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getMultichRoomList() { return multichRoom_; }

        /**
         * Returns the same list object as getMultichRoomList, typed as the read-view interface of
         * its elements. The four lists below follow the same pattern.
         */
        public List<? extends com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder> getMultichRoomOrBuilderList() { return multichRoom_; }

        public int getMultichRoomCount() { return multichRoom_.size(); }

        public com.soldanor.pb.dcc.Locator.ResourceLocator getMultichRoom(int i) { return multichRoom_.get(i); }

        public com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder getMultichRoomOrBuilder(int i) { return multichRoom_.get(i); }

        public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getFrontRoomList() { return frontRoom_; }

        public List<? extends com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder> getFrontRoomOrBuilderList() { return frontRoom_; }

        public int getFrontRoomCount() { return frontRoom_.size(); }

        public com.soldanor.pb.dcc.Locator.ResourceLocator getFrontRoom(int i) { return frontRoom_.get(i); }

        public com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder getFrontRoomOrBuilder(int i) { return frontRoom_.get(i); }

        public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getWideRoomList() { return wideRoom_; }

        public List<? extends com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder> getWideRoomOrBuilderList() { return wideRoom_; }

        public int getWideRoomCount() { return wideRoom_.size(); }

        public com.soldanor.pb.dcc.Locator.ResourceLocator getWideRoom(int i) { return wideRoom_.get(i); }

        public com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder getWideRoomOrBuilder(int i) { return wideRoom_.get(i); }

        public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getHpeqCoefList() { return hpeqCoef_; }

        public List<? extends com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder> getHpeqCoefOrBuilderList() { return hpeqCoef_; }

        public int getHpeqCoefCount() { return hpeqCoef_.size(); }

        public com.soldanor.pb.dcc.Locator.ResourceLocator getHpeqCoef(int i) { return hpeqCoef_.get(i); }

        public com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder getHpeqCoefOrBuilder(int i) { return hpeqCoef_.get(i); }

        public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getAeqCoefList() { return aeqCoef_; }

        public List<? extends com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder> getAeqCoefOrBuilderList() { return aeqCoef_; }

        public int getAeqCoefCount() { return aeqCoef_.size(); }

        public com.soldanor.pb.dcc.Locator.ResourceLocator getAeqCoef(int i) { return aeqCoef_.get(i); }

        public com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder getAeqCoefOrBuilder(int i) { return aeqCoef_.get(i); }

        public boolean hasWowhdxHpfCoef() { return ((bitField0_ & 0x00040000) == 0x00040000); }

        public com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf getWowhdxHpfCoef() { return wowhdxHpfCoef_; }


        /**
         * Gives every scalar 0, every list an immutable empty list and every nested field its
         * type's default instance. Both the parse constructor and the static block rely on this
         * before any field is read.
         */
        private void initFields() {
            outputDevice_ = 0;
            postmixGain_ = 0;
            hpfEnable_ = 0;
            limiter_ = 0;
            hpxStereoMode_ = 0;
            hpxMultiCh_ = 0;
            hpxInputGain_ = Collections.emptyList();
            bypassHpeq_ = Collections.emptyList();
            aeqEnable_ = Collections.emptyList();
            dcCutEnable_ = 0;
            bypassMode_ = Collections.emptyList();
            limiterMasterVol_ = 0;
            bypassGain_ = 0;
            wowhdx_ = com.soldanor.pb.tech.TechWowHdx2.WowHdx.getDefaultInstance();
            geq10B_ = com.soldanor.pb.tech.TechGeq10B2.Geq10b.getDefaultInstance();
            aeq_ = com.soldanor.pb.tech.TechAeq2.Aeq.getDefaultInstance();
            enhance2_ = com.soldanor.pb.tech.TechEnhance22.Enhance2.getDefaultInstance();
            hpx_ = com.soldanor.pb.tech.TechHpx2.Hpx.getDefaultInstance();
            tbhdCoef_ = com.soldanor.pb.coef.CoefTbhd2.Tbhd.getDefaultInstance();
            wowhdxXoverCoef_ = com.soldanor.pb.coef.CoefWowhdxXover2.WowhdxXover.getDefaultInstance();
            hpfCoef_ = com.soldanor.pb.coef.CoefHpf2.Hpf.getDefaultInstance();
            model_ = com.soldanor.pb.model.Listeningmodel.listeningModel.getDefaultInstance();
            multichRoom_ = Collections.emptyList();
            frontRoom_ = Collections.emptyList();
            wideRoom_ = Collections.emptyList();
            hpeqCoef_ = Collections.emptyList();
            aeqCoef_ = Collections.emptyList();
            wowhdxHpfCoef_ = com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf.getDefaultInstance();
        }


        private byte memoizedIsInitialized = -1;

        /**
         * Always returns true; there are no required fields.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true; if (isInitialized == 0) return false;
            memoizedIsInitialized = 1; return true;
        }


        /**
         * Writes in field-number order: scalars and packed lists up to field 13, nested messages
         * for fields 14 to 23, one tagged entry per locator for fields 31 to 35, then field 40 and
         * the raw unknown bytes. getSerializedSize runs first because the four packed lengths come
         * from its cache.
         */
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) output.writeSInt32(1, outputDevice_);
            if (((bitField0_ & 0x00000002) == 0x00000002)) output.writeSInt32(2, postmixGain_);
            if (((bitField0_ & 0x00000004) == 0x00000004)) output.writeSInt32(3, hpfEnable_);
            if (((bitField0_ & 0x00000008) == 0x00000008)) output.writeSInt32(4, limiter_);
            if (((bitField0_ & 0x00000010) == 0x00000010)) output.writeSInt32(5, hpxStereoMode_);
            if (((bitField0_ & 0x00000020) == 0x00000020)) output.writeSInt32(6, hpxMultiCh_);
            // Packed field 7: tag 58 (7 × 8 + 2), then the cached byte count, then untagged
            // zig-zag values. An empty list writes nothing.
            if (getHpxInputGainList().size() > 0) {
                output.writeRawVarint32(58); output.writeRawVarint32(hpxInputGainMemoizedSerializedSize);
            }
            for (int i = 0; i < hpxInputGain_.size(); i++) { output.writeSInt32NoTag(hpxInputGain_.get(i)); }
            // Packed field 8 uses tag 66 (8 × 8 + 2).
            if (getBypassHpeqList().size() > 0) {
                output.writeRawVarint32(66); output.writeRawVarint32(bypassHpeqMemoizedSerializedSize);
            }
            for (int i = 0; i < bypassHpeq_.size(); i++) { output.writeSInt32NoTag(bypassHpeq_.get(i)); }
            // Packed field 9 uses tag 74 (9 × 8 + 2).
            if (getAeqEnableList().size() > 0) {
                output.writeRawVarint32(74); output.writeRawVarint32(aeqEnableMemoizedSerializedSize);
            }
            for (int i = 0; i < aeqEnable_.size(); i++) { output.writeSInt32NoTag(aeqEnable_.get(i)); }
            if (((bitField0_ & 0x00000040) == 0x00000040)) output.writeSInt32(10, dcCutEnable_);
            // Packed field 11 uses tag 90 (11 × 8 + 2).
            if (getBypassModeList().size() > 0) {
                output.writeRawVarint32(90); output.writeRawVarint32(bypassModeMemoizedSerializedSize);
            }
            for (int i = 0; i < bypassMode_.size(); i++) { output.writeSInt32NoTag(bypassMode_.get(i)); }
            if (((bitField0_ & 0x00000080) == 0x00000080)) output.writeSInt32(12, limiterMasterVol_);
            if (((bitField0_ & 0x00000100) == 0x00000100)) output.writeSInt32(13, bypassGain_);
            if (((bitField0_ & 0x00000200) == 0x00000200)) output.writeMessage(14, wowhdx_);
            if (((bitField0_ & 0x00000400) == 0x00000400)) output.writeMessage(15, geq10B_);
            if (((bitField0_ & 0x00000800) == 0x00000800)) output.writeMessage(16, aeq_);
            if (((bitField0_ & 0x00001000) == 0x00001000)) output.writeMessage(17, enhance2_);
            if (((bitField0_ & 0x00002000) == 0x00002000)) output.writeMessage(18, hpx_);
            if (((bitField0_ & 0x00004000) == 0x00004000)) output.writeMessage(19, tbhdCoef_);
            if (((bitField0_ & 0x00008000) == 0x00008000)) output.writeMessage(20, wowhdxXoverCoef_);
            if (((bitField0_ & 0x00010000) == 0x00010000)) output.writeMessage(21, hpfCoef_);
            if (((bitField0_ & 0x00020000) == 0x00020000)) output.writeMessage(23, model_);
            // Repeated messages are written one tag per element, in list order. An empty list
            // writes nothing.
            for (int i = 0; i < multichRoom_.size(); i++) { output.writeMessage(31, multichRoom_.get(i)); }
            for (int i = 0; i < frontRoom_.size(); i++) { output.writeMessage(32, frontRoom_.get(i)); }
            for (int i = 0; i < wideRoom_.size(); i++) { output.writeMessage(33, wideRoom_.get(i)); }
            for (int i = 0; i < hpeqCoef_.size(); i++) { output.writeMessage(34, hpeqCoef_.get(i)); }
            for (int i = 0; i < aeqCoef_.size(); i++) { output.writeMessage(35, aeqCoef_.get(i)); }
            if (((bitField0_ & 0x00040000) == 0x00040000)) output.writeMessage(40, wowhdxHpfCoef_);
            output.writeRawBytes(unknownFields);
        }


        private int memoizedSerializedSize = -1;


        static {
            // Creates the shared default instance once, when the class initialises. Static
            // initialisers run in text order, so PARSER, declared above, is already assigned by
            // then.
            defaultInstance = new Postmix(true);
            defaultInstance.initFields();
        }


        /**
         * Also refreshes the four packed-length caches as a side effect, which writeTo depends on.
         * Example for field 11 holding [0, 64]: zig-zag gives 0 and 128, which take 1 and 2 bytes,
         * so dataSize is 3 and the field costs 1 tag byte + 1 length byte + 3 = 5 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize; if (size != -1) return size;
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) size += CodedOutputStream.computeSInt32Size(1, outputDevice_);
            if (((bitField0_ & 0x00000002) == 0x00000002)) size += CodedOutputStream.computeSInt32Size(2, postmixGain_);
            if (((bitField0_ & 0x00000004) == 0x00000004)) size += CodedOutputStream.computeSInt32Size(3, hpfEnable_);
            if (((bitField0_ & 0x00000008) == 0x00000008)) size += CodedOutputStream.computeSInt32Size(4, limiter_);
            if (((bitField0_ & 0x00000010) == 0x00000010)) size += CodedOutputStream.computeSInt32Size(5, hpxStereoMode_);
            if (((bitField0_ & 0x00000020) == 0x00000020)) size += CodedOutputStream.computeSInt32Size(6, hpxMultiCh_);
            { int dataSize = 0;
                for (int i = 0; i < hpxInputGain_.size(); i++) { dataSize += CodedOutputStream.computeSInt32SizeNoTag(hpxInputGain_.get(i)); }
                size += dataSize;
                // Tags 58, 66, 74 and 90 are all below 128, so each costs exactly one byte,
                // counted by size += 1.
                if (!getHpxInputGainList().isEmpty()) { size += 1; size += CodedOutputStream.computeInt32SizeNoTag(dataSize); }
                hpxInputGainMemoizedSerializedSize = dataSize; }
            { int dataSize = 0;
                for (int i = 0; i < bypassHpeq_.size(); i++) { dataSize += CodedOutputStream.computeSInt32SizeNoTag(bypassHpeq_.get(i)); }
                size += dataSize;
                if (!getBypassHpeqList().isEmpty()) { size += 1; size += CodedOutputStream.computeInt32SizeNoTag(dataSize); }
                bypassHpeqMemoizedSerializedSize = dataSize; }
            { int dataSize = 0;
                for (int i = 0; i < aeqEnable_.size(); i++) { dataSize += CodedOutputStream.computeSInt32SizeNoTag(aeqEnable_.get(i)); }
                size += dataSize;
                if (!getAeqEnableList().isEmpty()) { size += 1; size += CodedOutputStream.computeInt32SizeNoTag(dataSize); }
                aeqEnableMemoizedSerializedSize = dataSize; }
            if (((bitField0_ & 0x00000040) == 0x00000040)) size += CodedOutputStream.computeSInt32Size(10, dcCutEnable_);
            { int dataSize = 0;
                for (int i = 0; i < bypassMode_.size(); i++) { dataSize += CodedOutputStream.computeSInt32SizeNoTag(bypassMode_.get(i)); }
                size += dataSize;
                if (!getBypassModeList().isEmpty()) { size += 1; size += CodedOutputStream.computeInt32SizeNoTag(dataSize); }
                bypassModeMemoizedSerializedSize = dataSize; }
            if (((bitField0_ & 0x00000080) == 0x00000080)) size += CodedOutputStream.computeSInt32Size(12, limiterMasterVol_);
            if (((bitField0_ & 0x00000100) == 0x00000100)) size += CodedOutputStream.computeSInt32Size(13, bypassGain_);
            if (((bitField0_ & 0x00000200) == 0x00000200)) size += CodedOutputStream.computeMessageSize(14, wowhdx_);
            if (((bitField0_ & 0x00000400) == 0x00000400)) size += CodedOutputStream.computeMessageSize(15, geq10B_);
            if (((bitField0_ & 0x00000800) == 0x00000800)) size += CodedOutputStream.computeMessageSize(16, aeq_);
            if (((bitField0_ & 0x00001000) == 0x00001000)) size += CodedOutputStream.computeMessageSize(17, enhance2_);
            if (((bitField0_ & 0x00002000) == 0x00002000)) size += CodedOutputStream.computeMessageSize(18, hpx_);
            if (((bitField0_ & 0x00004000) == 0x00004000)) size += CodedOutputStream.computeMessageSize(19, tbhdCoef_);
            if (((bitField0_ & 0x00008000) == 0x00008000)) size += CodedOutputStream.computeMessageSize(20, wowhdxXoverCoef_);
            if (((bitField0_ & 0x00010000) == 0x00010000)) size += CodedOutputStream.computeMessageSize(21, hpfCoef_);
            if (((bitField0_ & 0x00020000) == 0x00020000)) size += CodedOutputStream.computeMessageSize(23, model_);
            // computeMessageSize counts the tag, the length varint and the element's encoded size.
            // Tags 250 to 282 exceed 127, so each costs two bytes per element.
            for (int i = 0; i < multichRoom_.size(); i++) { size += CodedOutputStream.computeMessageSize(31, multichRoom_.get(i)); }
            for (int i = 0; i < frontRoom_.size(); i++) { size += CodedOutputStream.computeMessageSize(32, frontRoom_.get(i)); }
            for (int i = 0; i < wideRoom_.size(); i++) { size += CodedOutputStream.computeMessageSize(33, wideRoom_.get(i)); }
            for (int i = 0; i < hpeqCoef_.size(); i++) { size += CodedOutputStream.computeMessageSize(34, hpeqCoef_.get(i)); }
            for (int i = 0; i < aeqCoef_.size(); i++) { size += CodedOutputStream.computeMessageSize(35, aeqCoef_.get(i)); }
            if (((bitField0_ & 0x00040000) == 0x00040000)) size += CodedOutputStream.computeMessageSize(40, wowhdxHpfCoef_);
            size += unknownFields.size();
            memoizedSerializedSize = size; return size;
        }


        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }


        /**
         * One-line forwarders to PARSER, with the same exception behaviour as the FaderInfo
         * helpers.
         */
        public static Postmix parseFrom(ByteString data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }

        public static Postmix parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }

        public static Postmix parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }

        public static Postmix parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }

        public static Postmix parseFrom(InputStream input) throws java.io.IOException { return PARSER.parseFrom(input); }

        public static Postmix parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException { return PARSER.parseFrom(input, extensionRegistry); }

        /**
         * Expects a varint length before the message bytes, as written by a delimited writer.
         */
        public static Postmix parseDelimitedFrom(InputStream input) throws java.io.IOException { return PARSER.parseDelimitedFrom(input); }

        public static Postmix parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException { return PARSER.parseDelimitedFrom(input, extensionRegistry); }

        public static Postmix parseFrom(CodedInputStream input) throws java.io.IOException { return PARSER.parseFrom(input); }

        public static Postmix parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException { return PARSER.parseFrom(input, extensionRegistry); }


        public static Builder newBuilder() { return Builder.create(); }

        public Builder newBuilderForType() { return newBuilder(); }

        /**
         * Copies the prototype's present fields and appends its lists into a fresh builder.
         */
        public static Builder newBuilder(Postmix prototype) { return newBuilder().mergeFrom(prototype); }

        public Builder toBuilder() { return newBuilder(this); }



        /**
         * Mutable Postmix. Unlike the message, its bitField0_ gives one bit to every field in
         * declaration order, lists included: 0x01 to 0x20 for fields 1 to 6, 0x40, 0x80 and 0x100
         * for lists 7 to 9, 0x200 for field 10, 0x400 for list 11, 0x800 and 0x1000 for fields 12
         * and 13, 0x2000 to 0x200000 for the nested fields, 0x400000 to 0x4000000 for the locator
         * lists, and 0x8000000 for field 40.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Postmix, Builder> implements PostmixOrBuilder {
      // Presence bits of the optional fields and mutability bits of the repeated lists.

            private int bitField0_;

            private int outputDevice_;

            private int postmixGain_;

            private int hpfEnable_;

            private int limiter_;

            private int hpxStereoMode_;

            private int hpxMultiCh_;


            private Builder() { maybeForceBuilderInitialization(); }

            private void maybeForceBuilderInitialization() {  }


            private static Builder create() { return new Builder(); }


            @Override
            public boolean hasOutputDevice() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }


            @Override
            public int getOutputDevice() {
                return outputDevice_;
            }


            /**
             * Sets bit 0x01, which has the same position in the built message. The setters for
             * fields 2 to 6 work the same way with 0x02 to 0x20.
             */
            public Builder setOutputDevice(int value) {
                bitField0_ |= 0x00000001;
                outputDevice_ = value;

                return this;
            }


            /**
             * Clears bit 0x01 and restores 0, so field 1 is left out of the next built message.
             */
            public Builder clearOutputDevice() {
                bitField0_ = (bitField0_ & ~0x00000001);
                outputDevice_ = 0;

                return this;
            }


            @Override
            public boolean hasPostmixGain() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }


            @Override
            public int getPostmixGain() {
                return postmixGain_;
            }


            public Builder setPostmixGain(int value) {
                bitField0_ |= 0x00000002;
                postmixGain_ = value;

                return this;
            }


            public Builder clearPostmixGain() {
                bitField0_ = (bitField0_ & ~0x00000002);
                postmixGain_ = 0;

                return this;
            }


            @Override
            public boolean hasHpfEnable() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }


            @Override
            public int getHpfEnable() {
                return hpfEnable_;
            }


            public Builder setHpfEnable(int value) {
                bitField0_ |= 0x00000004;
                hpfEnable_ = value;

                return this;
            }


            public Builder clearHpfEnable() {
                bitField0_ = (bitField0_ & ~0x00000004);
                hpfEnable_ = 0;

                return this;
            }


            @Override
            public boolean hasLimiter() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }


            @Override
            public int getLimiter() {
                return limiter_;
            }


            public Builder setLimiter(int value) {
                bitField0_ |= 0x00000008;
                limiter_ = value;

                return this;
            }


            public Builder clearLimiter() {
                bitField0_ = (bitField0_ & ~0x00000008);
                limiter_ = 0;

                return this;
            }


            @Override
            public boolean hasHpxStereoMode() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }


            @Override
            public int getHpxStereoMode() {
                return hpxStereoMode_;
            }


            public Builder setHpxStereoMode(int value) {
                bitField0_ |= 0x00000010;
                hpxStereoMode_ = value;

                return this;
            }


            public Builder clearHpxStereoMode() {
                bitField0_ = (bitField0_ & ~0x00000010);
                hpxStereoMode_ = 0;

                return this;
            }


            @Override
            public boolean hasHpxMultiCh() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }


            @Override
            public int getHpxMultiCh() {
                return hpxMultiCh_;
            }


            public Builder setHpxMultiCh(int value) {
                bitField0_ |= 0x00000020;
                hpxMultiCh_ = value;

                return this;
            }


            /**
             * Starts as the shared immutable empty list. ensureHpxInputGainIsMutable copies it
             * before the first edit.
             */
            private List<Integer> hpxInputGain_ = java.util.Collections.emptyList();


            private List<Integer> bypassHpeq_ = java.util.Collections.emptyList();


            private List<Integer> aeqEnable_ = java.util.Collections.emptyList();


            private int dcCutEnable_;


            private List<Integer> bypassMode_ = java.util.Collections.emptyList();


            private int limiterMasterVol_;


            private int bypassGain_;



            /**
             * Nested fields start at their type's default instance with the bit clear, so
             * getWowhdx returns a message before anything is set.
             */
            private TechWowHdx2.WowHdx wowhdx_ = TechWowHdx2.WowHdx.getDefaultInstance();


            private TechGeq10B2.Geq10b geq10B_ = TechGeq10B2.Geq10b.getDefaultInstance();


            private TechAeq2.Aeq aeq_ = TechAeq2.Aeq.getDefaultInstance();


            private TechEnhance22.Enhance2 enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();


            private TechHpx2.Hpx hpx_ = TechHpx2.Hpx.getDefaultInstance();


            private CoefTbhd2.Tbhd tbhdCoef_ = CoefTbhd2.Tbhd.getDefaultInstance();


            private CoefWowhdxXover2.WowhdxXover wowhdxXoverCoef_ = CoefWowhdxXover2.WowhdxXover.getDefaultInstance();


            private CoefHpf2.Hpf hpfCoef_ = CoefHpf2.Hpf.getDefaultInstance();


            private Listeningmodel.listeningModel model_ = Listeningmodel.listeningModel.getDefaultInstance();



            /**
             * Locator lists start as the shared immutable empty list and are copied on the first
             * edit.
             */
            private List<Locator.ResourceLocator> multichRoom_ = java.util.Collections.emptyList();


            private List<Locator.ResourceLocator> frontRoom_ = java.util.Collections.emptyList();


            private List<Locator.ResourceLocator> wideRoom_ = java.util.Collections.emptyList();


            private List<Locator.ResourceLocator> hpeqCoef_ = java.util.Collections.emptyList();


            private List<Locator.ResourceLocator> aeqCoef_ = java.util.Collections.emptyList();


            private CoefWowhdxHpf2.WowhdxHpf wowhdxHpfCoef_ = CoefWowhdxHpf2.WowhdxHpf.getDefaultInstance();


            /**
             * Restores every field to its initial value and clears all 28 builder bits from 0x01
             * to 0x08000000. List fields get the shared empty list back, so a list already handed
             * to a built message is left intact.
             */
            @Override
            public Builder clear() {
                super.clear();
                outputDevice_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                postmixGain_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                hpfEnable_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                limiter_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                hpxStereoMode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                hpxMultiCh_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                hpxInputGain_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                bypassHpeq_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                aeqEnable_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                dcCutEnable_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                bypassMode_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);
                limiterMasterVol_ = 0;
                bitField0_ = (bitField0_ & ~0x00000800);
                bypassGain_ = 0;
                bitField0_ = (bitField0_ & ~0x00001000);
                wowhdx_ = TechWowHdx2.WowHdx.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00002000);
                geq10B_ = TechGeq10B2.Geq10b.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00004000);
                aeq_ = TechAeq2.Aeq.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00008000);
                enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00010000);
                hpx_ = TechHpx2.Hpx.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00020000);
                tbhdCoef_ = CoefTbhd2.Tbhd.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00040000);
                wowhdxXoverCoef_ = CoefWowhdxXover2.WowhdxXover.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00080000);
                hpfCoef_ = CoefHpf2.Hpf.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00100000);
                model_ = Listeningmodel.listeningModel.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00200000);
                multichRoom_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00400000);
                frontRoom_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00800000);
                wideRoom_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x01000000);
                hpeqCoef_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x02000000);
                aeqCoef_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x04000000);
                wowhdxHpfCoef_ = CoefWowhdxHpf2.WowhdxHpf.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x08000000);
                return this;
            }


            /**
             * Always true; Postmix has no required fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }


            /**
             * If parsing stops with an error, the partial message is still merged before the
             * exception is rethrown. This builder may then hold part of the input.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Postmix parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Postmix) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }


            /**
             * Round-trips through buildPartial, which also hands this builder's lists over
             * read-only. Both builders then copy a list before their next edit to it.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }


            @Override
            public Postmix getDefaultInstanceForType() {
                return Postmix.getDefaultInstance();
            }


            /**
             * Postmix.isInitialized always returns true, so this never throws.
             */
            @Override
            public Postmix build() {
                Postmix result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }


            // Builder presence bits are packed into the message's bits; repeated fields carry none there.
            @Override
            public Postmix buildPartial() {
                // Translates builder bits into message bits by skipping the list bits. Example: a
                // builder with dcCutEnable (0x200) and model (0x200000) set yields message bits
                // 0x40 | 0x20000 = 0x20040.
                Postmix result = new Postmix(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.outputDevice_ = outputDevice_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.postmixGain_ = postmixGain_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.hpfEnable_ = hpfEnable_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.limiter_ = limiter_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.hpxStereoMode_ = hpxStereoMode_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.hpxMultiCh_ = hpxMultiCh_;
                // Each list goes over read-only with its ownership flag cleared. The built message
                // and this builder share it until the builder next changes it.
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    hpxInputGain_ = Collections.unmodifiableList(hpxInputGain_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.hpxInputGain_ = hpxInputGain_;
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    bypassHpeq_ = Collections.unmodifiableList(bypassHpeq_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.bypassHpeq_ = bypassHpeq_;
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    aeqEnable_ = Collections.unmodifiableList(aeqEnable_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.aeqEnable_ = aeqEnable_;
                // Builder bit 0x200 for field 10 becomes message bit 0x40.
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.dcCutEnable_ = dcCutEnable_;
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    bypassMode_ = Collections.unmodifiableList(bypassMode_);
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                result.bypassMode_ = bypassMode_;
                // Fields 12 and 13 move from builder bits 0x800 and 0x1000 to message bits 0x80
                // and 0x100.
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.limiterMasterVol_ = limiterMasterVol_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.bypassGain_ = bypassGain_;
                // Nested fields 14 to 23 shift down four positions: builder 0x2000 to 0x200000
                // become message 0x200 to 0x20000.
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.wowhdx_ = wowhdx_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.geq10B_ = geq10B_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.aeq_ = aeq_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.enhance2_ = enhance2_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.hpx_ = hpx_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.tbhdCoef_ = tbhdCoef_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.wowhdxXoverCoef_ = wowhdxXoverCoef_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.hpfCoef_ = hpfCoef_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.model_ = model_;
                if (((bitField0_ & 0x00400000) == 0x00400000)) {
                    multichRoom_ = Collections.unmodifiableList(multichRoom_);
                    bitField0_ = (bitField0_ & ~0x00400000);
                }
                result.multichRoom_ = multichRoom_;
                if (((bitField0_ & 0x00800000) == 0x00800000)) {
                    frontRoom_ = Collections.unmodifiableList(frontRoom_);
                    bitField0_ = (bitField0_ & ~0x00800000);
                }
                result.frontRoom_ = frontRoom_;
                if (((bitField0_ & 0x01000000) == 0x01000000)) {
                    wideRoom_ = Collections.unmodifiableList(wideRoom_);
                    bitField0_ = (bitField0_ & ~0x01000000);
                }
                result.wideRoom_ = wideRoom_;
                if (((bitField0_ & 0x02000000) == 0x02000000)) {
                    hpeqCoef_ = Collections.unmodifiableList(hpeqCoef_);
                    bitField0_ = (bitField0_ & ~0x02000000);
                }
                result.hpeqCoef_ = hpeqCoef_;
                if (((bitField0_ & 0x04000000) == 0x04000000)) {
                    aeqCoef_ = Collections.unmodifiableList(aeqCoef_);
                    bitField0_ = (bitField0_ & ~0x04000000);
                }
                result.aeqCoef_ = aeqCoef_;
                // Field 40 moves from builder bit 0x08000000 to message bit 0x40000.
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.wowhdxHpfCoef_ = wowhdxHpfCoef_;
                result.bitField0_ = to_bitField0_;
                return result;
            }


            /**
             * Present scalars in other overwrite this builder's values, nested messages merge
             * through their merge methods, and all nine lists append other's elements after this
             * builder's. Handed the shared default instance, compared by identity, it returns at
             * once.
             */
            @Override
            public Builder mergeFrom(final Postmix other) {
                if (other == Postmix.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOutputDevice()) {
                    setOutputDevice(other.getOutputDevice());
                }
                if (other.hasPostmixGain()) {
                    setPostmixGain(other.getPostmixGain());
                }
                if (other.hasHpfEnable()) {
                    setHpfEnable(other.getHpfEnable());
                }
                if (other.hasLimiter()) {
                    setLimiter(other.getLimiter());
                }
                if (other.hasHpxStereoMode()) {
                    setHpxStereoMode(other.getHpxStereoMode());
                }
                if (other.hasHpxMultiCh()) {
                    setHpxMultiCh(other.getHpxMultiCh());
                }
                if (!other.hpxInputGain_.isEmpty()) {
                    // An empty list here takes over other's read-only list without copying.
                    // Clearing the flag makes the next edit copy it, so other stays unchanged.
                    if (hpxInputGain_.isEmpty()) {
                        hpxInputGain_ = other.hpxInputGain_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureHpxInputGainIsMutable();
                        hpxInputGain_.addAll(other.hpxInputGain_);
                    }

                }
                if (!other.bypassHpeq_.isEmpty()) {
                    if (bypassHpeq_.isEmpty()) {
                        bypassHpeq_ = other.bypassHpeq_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureBypassHpeqIsMutable();
                        bypassHpeq_.addAll(other.bypassHpeq_);
                    }

                }
                if (!other.aeqEnable_.isEmpty()) {
                    if (aeqEnable_.isEmpty()) {
                        aeqEnable_ = other.aeqEnable_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureAeqEnableIsMutable();
                        aeqEnable_.addAll(other.aeqEnable_);
                    }

                }
                if (other.hasDcCutEnable()) {
                    setDcCutEnable(other.getDcCutEnable());
                }
                if (!other.bypassMode_.isEmpty()) {
                    if (bypassMode_.isEmpty()) {
                        bypassMode_ = other.bypassMode_;
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureBypassModeIsMutable();
                        bypassMode_.addAll(other.bypassMode_);
                    }

                }
                if (other.hasLimiterMasterVol()) {
                    setLimiterMasterVol(other.getLimiterMasterVol());
                }
                if (other.hasBypassGain()) {
                    setBypassGain(other.getBypassGain());
                }
                if (other.hasWowhdx()) {
                    mergeWowhdx(other.getWowhdx());
                }
                if (other.hasGeq10B()) {
                    mergeGeq10B(other.getGeq10B());
                }
                if (other.hasAeq()) {
                    mergeAeq(other.getAeq());
                }
                if (other.hasEnhance2()) {
                    mergeEnhance2(other.getEnhance2());
                }
                if (other.hasHpx()) {
                    mergeHpx(other.getHpx());
                }
                if (other.hasTbhdCoef()) {
                    mergeTbhdCoef(other.getTbhdCoef());
                }
                if (other.hasWowhdxXoverCoef()) {
                    mergeWowhdxXoverCoef(other.getWowhdxXoverCoef());
                }
                if (other.hasHpfCoef()) {
                    mergeHpfCoef(other.getHpfCoef());
                }
                if (other.hasModel()) {
                    mergeModel(other.getModel());
                }
                // Same take-over-or-append rule for the locator lists. Elements are shared
                // immutable messages, so appending copies references only.
                if (!other.multichRoom_.isEmpty()) {
                    if (multichRoom_.isEmpty()) {
                        multichRoom_ = other.multichRoom_;
                        bitField0_ = (bitField0_ & ~0x00400000);
                    } else {
                        ensureMultichRoomIsMutable();
                        multichRoom_.addAll(other.multichRoom_);
                    }

                }
                if (!other.frontRoom_.isEmpty()) {
                    if (frontRoom_.isEmpty()) {
                        frontRoom_ = other.frontRoom_;
                        bitField0_ = (bitField0_ & ~0x00800000);
                    } else {
                        ensureFrontRoomIsMutable();
                        frontRoom_.addAll(other.frontRoom_);
                    }

                }
                if (!other.wideRoom_.isEmpty()) {
                    if (wideRoom_.isEmpty()) {
                        wideRoom_ = other.wideRoom_;
                        bitField0_ = (bitField0_ & ~0x01000000);
                    } else {
                        ensureWideRoomIsMutable();
                        wideRoom_.addAll(other.wideRoom_);
                    }

                }
                if (!other.hpeqCoef_.isEmpty()) {
                    if (hpeqCoef_.isEmpty()) {
                        hpeqCoef_ = other.hpeqCoef_;
                        bitField0_ = (bitField0_ & ~0x02000000);
                    } else {
                        ensureHpeqCoefIsMutable();
                        hpeqCoef_.addAll(other.hpeqCoef_);
                    }

                }
                if (!other.aeqCoef_.isEmpty()) {
                    if (aeqCoef_.isEmpty()) {
                        aeqCoef_ = other.aeqCoef_;
                        bitField0_ = (bitField0_ & ~0x04000000);
                    } else {
                        ensureAeqCoefIsMutable();
                        aeqCoef_.addAll(other.aeqCoef_);
                    }

                }
                if (other.hasWowhdxHpfCoef()) {
                    mergeWowhdxHpfCoef(other.getWowhdxHpfCoef());
                }
                setUnknownFields(
                        this.getUnknownFields().concat(other.unknownFields));
                return this;
            }


      /**
       * Clears bit 0x20, the same bit setHpxMultiCh sets, and restores 0.
       */
      public Builder clearHpxMultiCh() {
        bitField0_ &= ~0x20;
        hpxMultiCh_ = 0;
        return this;
      }


      // Copies the list before its first change, so a shared or immutable list is never modified.
      private void ensureHpxInputGainIsMutable() {
        if ((bitField0_ & 0x40) != 0x40) {
          hpxInputGain_ = new ArrayList<>(hpxInputGain_);
          bitField0_ |= 0x40;
        }
      }


      @Override
      public List<Integer>
          getHpxInputGainList() {
        // Read-only view that reflects later edits made through this builder.
        return Collections.unmodifiableList(hpxInputGain_);
      }


      @Override
      public int getHpxInputGainCount() {
        return hpxInputGain_.size();
      }


      @Override
      public int getHpxInputGain(int index) {
        // Unboxes the stored Integer. An index outside 0 to count − 1 makes List.get throw.
        return hpxInputGain_.get(index).intValue();
      }


      /**
       * Replaces an existing entry only; it cannot grow the list.
       */
      public Builder setHpxInputGain(
          int index, int value) {
        ensureHpxInputGainIsMutable();
        hpxInputGain_.set(index, value);
        return this;
      }


      /**
       * Appends to the builder's own copy of the list, creating that copy first if needed.
       */
      public Builder addHpxInputGain(int value) {
        ensureHpxInputGainIsMutable();
        hpxInputGain_.add(Integer.valueOf(value));
        return this;
      }


      public Builder addAllHpxInputGain(
          Iterable<? extends Integer> values) {
        ensureHpxInputGainIsMutable();
        // Static helper of the runtime's builder base. The target is this builder's own list,
        // which the line above guarantees.
        AbstractMessageLite.Builder.addAll(values, hpxInputGain_);
        return this;
      }


      /**
       * Points back at the shared empty list instead of clearing in place, because the old list
       * may belong to a built message.
       */
      public Builder clearHpxInputGain() {
        hpxInputGain_ = Collections.emptyList();
        bitField0_ &= ~0x40;
        return this;
      }


      /**
       * Copy-on-write for list field 8 using flag 0x80, the same scheme as field 7.
       */
      private void ensureBypassHpeqIsMutable() {
        if ((bitField0_ & 0x80) != 0x80) {
          bypassHpeq_ = new ArrayList<>(bypassHpeq_);
          bitField0_ |= 0x80;
        }
      }


      @Override
      public List<Integer>
          getBypassHpeqList() {
        return Collections.unmodifiableList(bypassHpeq_);
      }


      @Override
      public int getBypassHpeqCount() {
        return bypassHpeq_.size();
      }


      @Override
      public int getBypassHpeq(int index) {
        return bypassHpeq_.get(index).intValue();
      }


      public Builder setBypassHpeq(
          int index, int value) {
        ensureBypassHpeqIsMutable();
        bypassHpeq_.set(index, value);
        return this;
      }


      public Builder addBypassHpeq(int value) {
        ensureBypassHpeqIsMutable();
        bypassHpeq_.add(Integer.valueOf(value));
        return this;
      }


      public Builder addAllBypassHpeq(
          Iterable<? extends Integer> values) {
        ensureBypassHpeqIsMutable();
        AbstractMessageLite.Builder.addAll(values, bypassHpeq_);
        return this;
      }


      /**
       * Detaches from the current list rather than emptying it, as for field 7.
       */
      public Builder clearBypassHpeq() {
        bypassHpeq_ = Collections.emptyList();
        bitField0_ &= ~0x80;
        return this;
      }


      /**
       * Copy-on-write for list field 9 using flag 0x100.
       */
      private void ensureAeqEnableIsMutable() {
        if ((bitField0_ & 0x100) != 0x100) {
          aeqEnable_ = new ArrayList<>(aeqEnable_);
          bitField0_ |= 0x100;
        }
      }


      @Override
      public List<Integer>
          getAeqEnableList() {
        return Collections.unmodifiableList(aeqEnable_);
      }


      @Override
      public int getAeqEnableCount() {
        return aeqEnable_.size();
      }


      @Override
      public int getAeqEnable(int index) {
        return aeqEnable_.get(index).intValue();
      }


      public Builder setAeqEnable(
          int index, int value) {
        ensureAeqEnableIsMutable();
        aeqEnable_.set(index, value);
        return this;
      }


      public Builder addAeqEnable(int value) {
        ensureAeqEnableIsMutable();
        aeqEnable_.add(Integer.valueOf(value));
        return this;
      }


      public Builder addAllAeqEnable(
          Iterable<? extends Integer> values) {
        ensureAeqEnableIsMutable();
        AbstractMessageLite.Builder.addAll(values, aeqEnable_);
        return this;
      }


      public Builder clearAeqEnable() {
        aeqEnable_ = Collections.emptyList();
        bitField0_ &= ~0x100;
        return this;
      }


      /**
       * Builder bit 0x200. The built message reports the same field through bit 0x40.
       */
      @Override
      public boolean hasDcCutEnable() {
        return (bitField0_ & 0x200) == 0x200;
      }


      @Override
      public int getDcCutEnable() {
        return dcCutEnable_;
      }


      public Builder setDcCutEnable(int value) {
        bitField0_ |= 0x200;
        dcCutEnable_ = value;
        return this;
      }


      public Builder clearDcCutEnable() {
        bitField0_ &= ~0x200;
        dcCutEnable_ = 0;
        return this;
      }


      /**
       * Copy-on-write for list field 11 using flag 0x400.
       */
      private void ensureBypassModeIsMutable() {
        if ((bitField0_ & 0x400) != 0x400) {
          bypassMode_ = new ArrayList<>(bypassMode_);
          bitField0_ |= 0x400;
        }
      }


      @Override
      public List<Integer>
          getBypassModeList() {
        return Collections.unmodifiableList(bypassMode_);
      }


      @Override
      public int getBypassModeCount() {
        return bypassMode_.size();
      }


      @Override
      public int getBypassMode(int index) {
        return bypassMode_.get(index).intValue();
      }


      public Builder setBypassMode(
          int index, int value) {
        ensureBypassModeIsMutable();
        bypassMode_.set(index, value);
        return this;
      }


      public Builder addBypassMode(int value) {
        ensureBypassModeIsMutable();
        bypassMode_.add(Integer.valueOf(value));
        return this;
      }


      public Builder addAllBypassMode(
          Iterable<? extends Integer> values) {
        ensureBypassModeIsMutable();
        AbstractMessageLite.Builder.addAll(values, bypassMode_);
        return this;
      }


      public Builder clearBypassMode() {
        bypassMode_ = Collections.emptyList();
        bitField0_ &= ~0x400;
        return this;
      }


      /**
       * Builder bit 0x800, which becomes message bit 0x80.
       */
      @Override
      public boolean hasLimiterMasterVol() {
        return (bitField0_ & 0x800) == 0x800;
      }


      @Override
      public int getLimiterMasterVol() {
        return limiterMasterVol_;
      }


      public Builder setLimiterMasterVol(int value) {
        bitField0_ |= 0x800;
        limiterMasterVol_ = value;
        return this;
      }


      public Builder clearLimiterMasterVol() {
        bitField0_ &= ~0x800;
        limiterMasterVol_ = 0;
        return this;
      }


      /**
       * Builder bit 0x1000, which becomes message bit 0x100.
       */
      @Override
      public boolean hasBypassGain() {
        return (bitField0_ & 0x1000) == 0x1000;
      }


      @Override
      public int getBypassGain() {
        return bypassGain_;
      }


      public Builder setBypassGain(int value) {
        bitField0_ |= 0x1000;
        bypassGain_ = value;
        return this;
      }


      public Builder clearBypassGain() {
        bitField0_ &= ~0x1000;
        bypassGain_ = 0;
        return this;
      }


      @Override
      public boolean hasWowhdx() {
        return (bitField0_ & 0x2000) == 0x2000;
      }


      @Override
      public TechWowHdx2.WowHdx getWowhdx() {
        return wowhdx_;
      }


      /**
       * Refuses null, so the field keeps holding a message object.
       */
      public Builder setWowhdx(TechWowHdx2.WowHdx value) {
        if (value == null) {
          throw new NullPointerException();
        }
        wowhdx_ = value;
        bitField0_ |= 0x2000;
        return this;
      }


      /**
       * Builds the given builder immediately; later changes to it are not seen here.
       */
      public Builder setWowhdx(
          TechWowHdx2.WowHdx.Builder builderForValue) {
        wowhdx_ = builderForValue.build();
        bitField0_ |= 0x2000;
        return this;
      }


      /**
       * Merges into an existing non-default value through WowHdx's own builder; otherwise replaces
       * the field with value. Either way bit 0x2000 ends up set.
       */
      public Builder mergeWowhdx(TechWowHdx2.WowHdx value) {
        if ((bitField0_ & 0x2000) == 0x2000
            && wowhdx_ != TechWowHdx2.WowHdx.getDefaultInstance()) {
          wowhdx_ = TechWowHdx2.WowHdx.newBuilder(wowhdx_).mergeFrom(value).buildPartial();
        } else {
          wowhdx_ = value;
        }
        bitField0_ |= 0x2000;
        return this;
      }


      public Builder clearWowhdx() {
        wowhdx_ = TechWowHdx2.WowHdx.getDefaultInstance();
        bitField0_ &= ~0x2000;
        return this;
      }


      @Override
      public boolean hasGeq10B() {
        return (bitField0_ & 0x4000) == 0x4000;
      }


      @Override
      public TechGeq10B2.Geq10b getGeq10B() {
        return geq10B_;
      }


      public Builder setGeq10B(TechGeq10B2.Geq10b value) {
        if (value == null) {
          throw new NullPointerException();
        }
        geq10B_ = value;
        bitField0_ |= 0x4000;
        return this;
      }


      public Builder setGeq10B(
          TechGeq10B2.Geq10b.Builder builderForValue) {
        geq10B_ = builderForValue.build();
        bitField0_ |= 0x4000;
        return this;
      }


      /**
       * Same merge rule for field 15 under builder bit 0x4000.
       */
      public Builder mergeGeq10B(TechGeq10B2.Geq10b value) {
        if ((bitField0_ & 0x4000) == 0x4000
            && geq10B_ != TechGeq10B2.Geq10b.getDefaultInstance()) {
          geq10B_ = TechGeq10B2.Geq10b.newBuilder(geq10B_).mergeFrom(value).buildPartial();
        } else {
          geq10B_ = value;
        }
        bitField0_ |= 0x4000;
        return this;
      }


      public Builder clearGeq10B() {
        geq10B_ = TechGeq10B2.Geq10b.getDefaultInstance();
        bitField0_ &= ~0x4000;
        return this;
      }


      @Override
      public boolean hasAeq() {
        return (bitField0_ & 0x8000) == 0x8000;
      }


      @Override
      public TechAeq2.Aeq getAeq() {
        return aeq_;
      }


      public Builder setAeq(TechAeq2.Aeq value) {
        if (value == null) {
          throw new NullPointerException();
        }
        aeq_ = value;
        bitField0_ |= 0x8000;
        return this;
      }


      public Builder setAeq(
          TechAeq2.Aeq.Builder builderForValue) {
        aeq_ = builderForValue.build();
        bitField0_ |= 0x8000;
        return this;
      }


      /**
       * Same merge rule for field 16 under builder bit 0x8000.
       */
      public Builder mergeAeq(TechAeq2.Aeq value) {
        if ((bitField0_ & 0x8000) == 0x8000
            && aeq_ != TechAeq2.Aeq.getDefaultInstance()) {
          aeq_ = TechAeq2.Aeq.newBuilder(aeq_).mergeFrom(value).buildPartial();
        } else {
          aeq_ = value;
        }
        bitField0_ |= 0x8000;
        return this;
      }


      public Builder clearAeq() {
        aeq_ = TechAeq2.Aeq.getDefaultInstance();
        bitField0_ &= ~0x8000;
        return this;
      }


      @Override
      public boolean hasEnhance2() {
        return (bitField0_ & 0x10000) == 0x10000;
      }


      @Override
      public TechEnhance22.Enhance2 getEnhance2() {
        return enhance2_;
      }


      public Builder setEnhance2(TechEnhance22.Enhance2 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        enhance2_ = value;
        bitField0_ |= 0x10000;
        return this;
      }


      public Builder setEnhance2(
          TechEnhance22.Enhance2.Builder builderForValue) {
        enhance2_ = builderForValue.build();
        bitField0_ |= 0x10000;
        return this;
      }


      /**
       * Same merge rule for field 17 under builder bit 0x10000.
       */
      public Builder mergeEnhance2(TechEnhance22.Enhance2 value) {
        if ((bitField0_ & 0x10000) == 0x10000
            && enhance2_ != TechEnhance22.Enhance2.getDefaultInstance()) {
          enhance2_ = TechEnhance22.Enhance2.newBuilder(enhance2_).mergeFrom(value)
              .buildPartial();
        } else {
          enhance2_ = value;
        }
        bitField0_ |= 0x10000;
        return this;
      }


      public Builder clearEnhance2() {
        enhance2_ = TechEnhance22.Enhance2.getDefaultInstance();
        bitField0_ &= ~0x10000;
        return this;
      }


      @Override
      public boolean hasHpx() {
        return (bitField0_ & 0x20000) == 0x20000;
      }


      @Override
      public TechHpx2.Hpx getHpx() {
        return hpx_;
      }


      public Builder setHpx(TechHpx2.Hpx value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hpx_ = value;
        bitField0_ |= 0x20000;
        return this;
      }


      public Builder setHpx(
          TechHpx2.Hpx.Builder builderForValue) {
        hpx_ = builderForValue.build();
        bitField0_ |= 0x20000;
        return this;
      }


      /**
       * Same merge rule for field 18 under builder bit 0x20000.
       */
      public Builder mergeHpx(TechHpx2.Hpx value) {
        if ((bitField0_ & 0x20000) == 0x20000
            && hpx_ != TechHpx2.Hpx.getDefaultInstance()) {
          hpx_ = TechHpx2.Hpx.newBuilder(hpx_).mergeFrom(value).buildPartial();
        } else {
          hpx_ = value;
        }
        bitField0_ |= 0x20000;
        return this;
      }


      public Builder clearHpx() {
        hpx_ = TechHpx2.Hpx.getDefaultInstance();
        bitField0_ &= ~0x20000;
        return this;
      }


      @Override
      public boolean hasTbhdCoef() {
        return (bitField0_ & 0x40000) == 0x40000;
      }


      @Override
      public CoefTbhd2.Tbhd getTbhdCoef() {
        return tbhdCoef_;
      }


      public Builder setTbhdCoef(CoefTbhd2.Tbhd value) {
        if (value == null) {
          throw new NullPointerException();
        }
        tbhdCoef_ = value;
        bitField0_ |= 0x40000;
        return this;
      }


      public Builder setTbhdCoef(
          CoefTbhd2.Tbhd.Builder builderForValue) {
        tbhdCoef_ = builderForValue.build();
        bitField0_ |= 0x40000;
        return this;
      }


      /**
       * Same merge rule for field 19 under builder bit 0x40000, which becomes message bit 0x4000.
       */
      public Builder mergeTbhdCoef(CoefTbhd2.Tbhd value) {
        if ((bitField0_ & 0x40000) == 0x40000
            && tbhdCoef_ != CoefTbhd2.Tbhd.getDefaultInstance()) {
          tbhdCoef_ = CoefTbhd2.Tbhd.newBuilder(tbhdCoef_).mergeFrom(value).buildPartial();
        } else {
          tbhdCoef_ = value;
        }
        bitField0_ |= 0x40000;
        return this;
      }


      public Builder clearTbhdCoef() {
        tbhdCoef_ = CoefTbhd2.Tbhd.getDefaultInstance();
        bitField0_ &= ~0x40000;
        return this;
      }


      @Override
      public boolean hasWowhdxXoverCoef() {
        return (bitField0_ & 0x80000) == 0x80000;
      }


      @Override
      public CoefWowhdxXover2.WowhdxXover getWowhdxXoverCoef() {
        return wowhdxXoverCoef_;
      }


      public Builder setWowhdxXoverCoef(CoefWowhdxXover2.WowhdxXover value) {
        if (value == null) {
          throw new NullPointerException();
        }
        wowhdxXoverCoef_ = value;
        bitField0_ |= 0x80000;
        return this;
      }


      public Builder setWowhdxXoverCoef(
          CoefWowhdxXover2.WowhdxXover.Builder builderForValue) {
        wowhdxXoverCoef_ = builderForValue.build();
        bitField0_ |= 0x80000;
        return this;
      }


      /**
       * Same merge rule for field 20 under builder bit 0x80000.
       */
      public Builder mergeWowhdxXoverCoef(CoefWowhdxXover2.WowhdxXover value) {
        if ((bitField0_ & 0x80000) == 0x80000
            && wowhdxXoverCoef_ != CoefWowhdxXover2.WowhdxXover.getDefaultInstance()) {
          wowhdxXoverCoef_ = CoefWowhdxXover2.WowhdxXover.newBuilder(wowhdxXoverCoef_)
              .mergeFrom(value).buildPartial();
        } else {
          wowhdxXoverCoef_ = value;
        }
        bitField0_ |= 0x80000;
        return this;
      }


      public Builder clearWowhdxXoverCoef() {
        wowhdxXoverCoef_ = CoefWowhdxXover2.WowhdxXover.getDefaultInstance();
        bitField0_ &= ~0x80000;
        return this;
      }


      @Override
      public boolean hasHpfCoef() {
        return (bitField0_ & 0x100000) == 0x100000;
      }


      @Override
      public CoefHpf2.Hpf getHpfCoef() {
        return hpfCoef_;
      }


      public Builder setHpfCoef(CoefHpf2.Hpf value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hpfCoef_ = value;
        bitField0_ |= 0x100000;
        return this;
      }


      public Builder setHpfCoef(
          CoefHpf2.Hpf.Builder builderForValue) {
        hpfCoef_ = builderForValue.build();
        bitField0_ |= 0x100000;
        return this;
      }


      /**
       * Same merge rule for field 21 under builder bit 0x100000.
       */
      public Builder mergeHpfCoef(CoefHpf2.Hpf value) {
        if ((bitField0_ & 0x100000) == 0x100000
            && hpfCoef_ != CoefHpf2.Hpf.getDefaultInstance()) {
          hpfCoef_ = CoefHpf2.Hpf.newBuilder(hpfCoef_).mergeFrom(value).buildPartial();
        } else {
          hpfCoef_ = value;
        }
        bitField0_ |= 0x100000;
        return this;
      }


      public Builder clearHpfCoef() {
        hpfCoef_ = CoefHpf2.Hpf.getDefaultInstance();
        bitField0_ &= ~0x100000;
        return this;
      }


      @Override
      public boolean hasModel() {
        return (bitField0_ & 0x200000) == 0x200000;
      }


      @Override
      public Listeningmodel.listeningModel getModel() {
        return model_;
      }


      public Builder setModel(Listeningmodel.listeningModel value) {
        if (value == null) {
          throw new NullPointerException();
        }
        model_ = value;
        bitField0_ |= 0x200000;
        return this;
      }


      public Builder setModel(
          Listeningmodel.listeningModel.Builder builderForValue) {
        model_ = builderForValue.build();
        bitField0_ |= 0x200000;
        return this;
      }


      /**
       * Same merge rule for field 23 under builder bit 0x200000, which becomes message bit
       * 0x20000.
       */
      public Builder mergeModel(Listeningmodel.listeningModel value) {
        if ((bitField0_ & 0x200000) == 0x200000
            && model_ != Listeningmodel.listeningModel.getDefaultInstance()) {
          model_ = Listeningmodel.listeningModel.newBuilder(model_).mergeFrom(value).buildPartial();
        } else {
          model_ = value;
        }
        bitField0_ |= 0x200000;
        return this;
      }

      /**
       * Restores the default model and clears bit 0x200000, so field 23 is left out of the next
       * built message.
       */
      public Builder clearModel() {
        model_ = com.soldanor.pb.model.Listeningmodel.listeningModel.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00200000);
        return this;
      }

      /**
       * Copy-on-write for the field-31 locator list, flag 0x400000. Every set, add and remove
       * below calls it first.
       */
      private void ensureMultichRoomIsMutable() {
        if (!((bitField0_ & 0x00400000) == 0x00400000)) {
          multichRoom_ = new ArrayList<com.soldanor.pb.dcc.Locator.ResourceLocator>(multichRoom_);
          bitField0_ |= 0x00400000;
         }
      }

      
      public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getMultichRoomList() {
        return Collections.unmodifiableList(multichRoom_);
      }

      public int getMultichRoomCount() {
        return multichRoom_.size();
      }

      public com.soldanor.pb.dcc.Locator.ResourceLocator getMultichRoom(int index) {
        return multichRoom_.get(index);
      }

      /**
       * Rejects null, so every stored element is a message. The index must name an existing
       * element.
       */
      public Builder setMultichRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMultichRoomIsMutable();
        multichRoom_.set(index, value);
        
        return this;
      }

      /**
       * Builds the given builder now and stores the result at index.
       */
      public Builder setMultichRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureMultichRoomIsMutable();
        multichRoom_.set(index, builderForValue.build());
        
        return this;
      }

      public Builder addMultichRoom(com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMultichRoomIsMutable();
        multichRoom_.add(value);
        
        return this;
      }

      /**
       * Inserts and shifts later elements right. index may equal the count, which appends.
       */
      public Builder addMultichRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMultichRoomIsMutable();
        multichRoom_.add(index, value);
        
        return this;
      }

      public Builder addMultichRoom(
          com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureMultichRoomIsMutable();
        multichRoom_.add(builderForValue.build());
        
        return this;
      }

      public Builder addMultichRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureMultichRoomIsMutable();
        multichRoom_.add(index, builderForValue.build());
        
        return this;
      }

      /**
       * Appends all values after making the list this builder's own.
       */
      public Builder addAllMultichRoom(
          Iterable<? extends com.soldanor.pb.dcc.Locator.ResourceLocator> values) {
        ensureMultichRoomIsMutable();
        super.addAll(values, multichRoom_);
        
        return this;
      }

      /**
       * Detaches from the current list rather than emptying it, leaving any built message's list
       * intact.
       */
      public Builder clearMultichRoom() {
        multichRoom_ = Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x00400000);
        return this;
      }

      /**
       * Removes by position after making the list this builder's own, so a list shared with a
       * built message is not touched.
       */
      public Builder removeMultichRoom(int index) {
        ensureMultichRoomIsMutable();
        multichRoom_.remove(index);
        return this;
      }

      /**
       * Copy-on-write for the field-32 list, flag 0x800000. Its accessors mirror those of field
       * 31.
       */
      private void ensureFrontRoomIsMutable() {
        if (!((bitField0_ & 0x00800000) == 0x00800000)) {
          frontRoom_ = new ArrayList<com.soldanor.pb.dcc.Locator.ResourceLocator>(frontRoom_);
          bitField0_ |= 0x00800000;
         }
      }

      
      public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getFrontRoomList() {
        return Collections.unmodifiableList(frontRoom_);
      }

      public int getFrontRoomCount() {
        return frontRoom_.size();
      }

      public com.soldanor.pb.dcc.Locator.ResourceLocator getFrontRoom(int index) {
        return frontRoom_.get(index);
      }

      public Builder setFrontRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFrontRoomIsMutable();
        frontRoom_.set(index, value);
        
        return this;
      }

      public Builder setFrontRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureFrontRoomIsMutable();
        frontRoom_.set(index, builderForValue.build());
        
        return this;
      }

      public Builder addFrontRoom(com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFrontRoomIsMutable();
        frontRoom_.add(value);
        
        return this;
      }

      public Builder addFrontRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFrontRoomIsMutable();
        frontRoom_.add(index, value);
        
        return this;
      }

      public Builder addFrontRoom(
          com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureFrontRoomIsMutable();
        frontRoom_.add(builderForValue.build());
        
        return this;
      }

      public Builder addFrontRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureFrontRoomIsMutable();
        frontRoom_.add(index, builderForValue.build());
        
        return this;
      }

      public Builder addAllFrontRoom(
          Iterable<? extends com.soldanor.pb.dcc.Locator.ResourceLocator> values) {
        ensureFrontRoomIsMutable();
        super.addAll(values, frontRoom_);
        
        return this;
      }

      public Builder clearFrontRoom() {
        frontRoom_ = Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x00800000);
        return this;
      }

      public Builder removeFrontRoom(int index) {
        ensureFrontRoomIsMutable();
        frontRoom_.remove(index);
        return this;
      }

      /**
       * Copy-on-write for the field-33 list, flag 0x1000000.
       */
      private void ensureWideRoomIsMutable() {
        if (!((bitField0_ & 0x01000000) == 0x01000000)) {
          wideRoom_ = new ArrayList<com.soldanor.pb.dcc.Locator.ResourceLocator>(wideRoom_);
          bitField0_ |= 0x01000000;
         }
      }

      
      public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getWideRoomList() {
        return Collections.unmodifiableList(wideRoom_);
      }

      public int getWideRoomCount() {
        return wideRoom_.size();
      }

      public com.soldanor.pb.dcc.Locator.ResourceLocator getWideRoom(int index) {
        return wideRoom_.get(index);
      }

      public Builder setWideRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWideRoomIsMutable();
        wideRoom_.set(index, value);
        
        return this;
      }

      public Builder setWideRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureWideRoomIsMutable();
        wideRoom_.set(index, builderForValue.build());
        
        return this;
      }

      public Builder addWideRoom(com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWideRoomIsMutable();
        wideRoom_.add(value);
        
        return this;
      }

      public Builder addWideRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWideRoomIsMutable();
        wideRoom_.add(index, value);
        
        return this;
      }

      public Builder addWideRoom(
          com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureWideRoomIsMutable();
        wideRoom_.add(builderForValue.build());
        
        return this;
      }

      public Builder addWideRoom(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureWideRoomIsMutable();
        wideRoom_.add(index, builderForValue.build());
        
        return this;
      }

      public Builder addAllWideRoom(
          Iterable<? extends com.soldanor.pb.dcc.Locator.ResourceLocator> values) {
        ensureWideRoomIsMutable();
        super.addAll(values, wideRoom_);
        
        return this;
      }

      public Builder clearWideRoom() {
        wideRoom_ = Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x01000000);
        return this;
      }

      public Builder removeWideRoom(int index) {
        ensureWideRoomIsMutable();
        wideRoom_.remove(index);
        return this;
      }

      /**
       * Copy-on-write for the field-34 list, flag 0x2000000.
       */
      private void ensureHpeqCoefIsMutable() {
        if (!((bitField0_ & 0x02000000) == 0x02000000)) {
          hpeqCoef_ = new ArrayList<com.soldanor.pb.dcc.Locator.ResourceLocator>(hpeqCoef_);
          bitField0_ |= 0x02000000;
         }
      }

      
      public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getHpeqCoefList() {
        return Collections.unmodifiableList(hpeqCoef_);
      }

      public int getHpeqCoefCount() {
        return hpeqCoef_.size();
      }

      public com.soldanor.pb.dcc.Locator.ResourceLocator getHpeqCoef(int index) {
        return hpeqCoef_.get(index);
      }

      public Builder setHpeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHpeqCoefIsMutable();
        hpeqCoef_.set(index, value);
        
        return this;
      }

      public Builder setHpeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureHpeqCoefIsMutable();
        hpeqCoef_.set(index, builderForValue.build());
        
        return this;
      }

      public Builder addHpeqCoef(com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHpeqCoefIsMutable();
        hpeqCoef_.add(value);
        
        return this;
      }

      public Builder addHpeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHpeqCoefIsMutable();
        hpeqCoef_.add(index, value);
        
        return this;
      }

      public Builder addHpeqCoef(
          com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureHpeqCoefIsMutable();
        hpeqCoef_.add(builderForValue.build());
        
        return this;
      }

      public Builder addHpeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureHpeqCoefIsMutable();
        hpeqCoef_.add(index, builderForValue.build());
        
        return this;
      }

      public Builder addAllHpeqCoef(
          Iterable<? extends com.soldanor.pb.dcc.Locator.ResourceLocator> values) {
        ensureHpeqCoefIsMutable();
        super.addAll(values, hpeqCoef_);
        
        return this;
      }

      public Builder clearHpeqCoef() {
        hpeqCoef_ = Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x02000000);
        return this;
      }

      public Builder removeHpeqCoef(int index) {
        ensureHpeqCoefIsMutable();
        hpeqCoef_.remove(index);
        return this;
      }

      /**
       * Copy-on-write for the field-35 list, flag 0x4000000.
       */
      private void ensureAeqCoefIsMutable() {
        if (!((bitField0_ & 0x04000000) == 0x04000000)) {
          aeqCoef_ = new ArrayList<com.soldanor.pb.dcc.Locator.ResourceLocator>(aeqCoef_);
          bitField0_ |= 0x04000000;
         }
      }

      
      public List<com.soldanor.pb.dcc.Locator.ResourceLocator> getAeqCoefList() {
        return Collections.unmodifiableList(aeqCoef_);
      }

      public int getAeqCoefCount() {
        return aeqCoef_.size();
      }

      public com.soldanor.pb.dcc.Locator.ResourceLocator getAeqCoef(int index) {
        return aeqCoef_.get(index);
      }

      public Builder setAeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAeqCoefIsMutable();
        aeqCoef_.set(index, value);
        
        return this;
      }

      public Builder setAeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureAeqCoefIsMutable();
        aeqCoef_.set(index, builderForValue.build());
        
        return this;
      }

      public Builder addAeqCoef(com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAeqCoefIsMutable();
        aeqCoef_.add(value);
        
        return this;
      }

      public Builder addAeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAeqCoefIsMutable();
        aeqCoef_.add(index, value);
        
        return this;
      }

      public Builder addAeqCoef(
          com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureAeqCoefIsMutable();
        aeqCoef_.add(builderForValue.build());
        
        return this;
      }

      public Builder addAeqCoef(
          int index, com.soldanor.pb.dcc.Locator.ResourceLocator.Builder builderForValue) {
        ensureAeqCoefIsMutable();
        aeqCoef_.add(index, builderForValue.build());
        
        return this;
      }

      public Builder addAllAeqCoef(
          Iterable<? extends com.soldanor.pb.dcc.Locator.ResourceLocator> values) {
        ensureAeqCoefIsMutable();
        super.addAll(values, aeqCoef_);
        
        return this;
      }

      public Builder clearAeqCoef() {
        aeqCoef_ = Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x04000000);
        return this;
      }

      public Builder removeAeqCoef(int index) {
        ensureAeqCoefIsMutable();
        aeqCoef_.remove(index);
        return this;
      }

      /**
       * Builder bit 0x08000000. buildPartial maps it to message bit 0x40000.
       */
      public boolean hasWowhdxHpfCoef() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }

      public com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf getWowhdxHpfCoef() {
        return wowhdxHpfCoef_;
      }

      public Builder setWowhdxHpfCoef(com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf value) {
        if (value == null) {
          throw new NullPointerException();
        }
        wowhdxHpfCoef_ = value;
        
        bitField0_ |= 0x08000000;
        return this;
      }

      public Builder setWowhdxHpfCoef(
          com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf.Builder builderForValue) {
        wowhdxHpfCoef_ = builderForValue.build();
        
        bitField0_ |= 0x08000000;
        return this;
      }

      /**
       * Merges into an existing non-default value, otherwise replaces, and in both cases sets bit
       * 0x08000000.
       */
      public Builder mergeWowhdxHpfCoef(com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf value) {
        if (((bitField0_ & 0x08000000) == 0x08000000) &&
            wowhdxHpfCoef_ != com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf.getDefaultInstance()) {
          wowhdxHpfCoef_ =
            com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf.newBuilder(wowhdxHpfCoef_).mergeFrom(value).buildPartial();
        } else {
          wowhdxHpfCoef_ = value;
        }
        
        bitField0_ |= 0x08000000;
        return this;
      }

      public Builder clearWowhdxHpfCoef() {
        wowhdxHpfCoef_ = com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x08000000);
        return this;
      }
}
}

  /**
   * Read-only view shared by EagleSettings and its Builder, so callers can read either without
   * building.
   */
      // @@protoc_insertion_point(interface_extends:com.soldanor.pb.eagle_v1_1.EagleSettings)

  
  public interface EagleSettingsOrBuilder extends MessageLiteOrBuilder {
    /**
     * <code>optional string version = 1;</code>
     */

    
    boolean hasVersion();

    /**
     * <code>optional string version = 1;</code>
     */

    String getVersion();

    /**
     * <code>optional string version = 1;</code>
     */

    ByteString getVersionBytes();

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
     */

    
    boolean hasPremix();

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
     */

    Premix getPremix();

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
     */

    
    boolean hasPostmix();

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
     */

    Postmix getPostmix();

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
     */

    
    boolean hasPremixFader();

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
     */

    FaderInfo getPremixFader();

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
     */

    
    boolean hasPostmixFader();

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
     */

    FaderInfo getPostmixFader();

    /**
     * <code>optional int32 routeFlags = 10;</code>
     */

    
    boolean hasRouteFlags();

    /**
     * <code>optional int32 routeFlags = 10;</code>
     */

    int getRouteFlags();
}

  /**
   * Protobuf type {@code com.soldanor.pb.eagle_v1_1.EagleSettings}
   */
      // @@protoc_insertion_point(message_implements:com.soldanor.pb.eagle_v1_1.EagleSettings)

  public static final class EagleSettings extends
      GeneratedMessageLite implements
      EagleSettingsOrBuilder {
    /**
     * Top-level message: version string (field 1), Premix (2), Postmix (3), two FaderInfo blocks
     * (4 and 5) and routeFlags as plain int32 (10). This constructor serves Builder.buildPartial,
     * which assigns the fields afterwards; only the unknown bytes come from the builder.
     */
    private EagleSettings(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance, with initFields called right after.
     */
    private EagleSettings(boolean noInit) { this.unknownFields = ByteString.EMPTY; }


    
    /**
     * Its version reads as "1.01.00" from initFields, but hasVersion is false, so that string is
     * never written for it.
     */
    private static final EagleSettings defaultInstance;

    public static EagleSettings getDefaultInstance() {
      return defaultInstance;
    }

    
    public EagleSettings getDefaultInstanceForType() {
      return defaultInstance;
    }

    
    private final ByteString unknownFields;

    // Reads fields until the end tag; fields with unknown tags are kept in unknownFields.
    private EagleSettings(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Seeds version_ with the default string, so a message without field 1 still returns it from
      // getVersion.
      initFields();
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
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
            // Field 1 as length-delimited bytes (1 × 8 + 2 = 10), stored undecoded. getVersion
            // converts it to a String on first use.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              version_ = bs;
              break;
            }
            // Field 2 (tag 18). A repeated occurrence is merged through Premix.Builder, so scalars
            // overwrite and bypass_mode values append.
            case 18: {
              Premix.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = premix_.toBuilder();
              }
              premix_ = input.readMessage(Premix.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(premix_);
                premix_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Field 3 (tag 26), merged the same way through Postmix.Builder.
            case 26: {
              Postmix.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = postmix_.toBuilder();
              }
              postmix_ = input.readMessage(Postmix.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(postmix_);
                postmix_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Field 4 (4 × 8 + 2 = 34). Field 5 below (tag 42) uses the same FaderInfo parser.
            case 34: {
              FaderInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = premixFader_.toBuilder();
              }
              premixFader_ = input.readMessage(FaderInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(premixFader_);
                premixFader_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            case 42: {
              FaderInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = postmixFader_.toBuilder();
              }
              postmixFader_ = input.readMessage(FaderInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(postmixFader_);
                postmixFader_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Field 10 as a plain int32 varint (10 × 8 = 80), read with readInt32 rather than the
            // zig-zag reader used elsewhere in this file.
            case 80: {
              bitField0_ |= 0x00000020;
              routeFlags_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Passes the partly read settings to the caller through the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Assigns the final unknownFields even if flushing fails.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }


    /**
     * Backs every static parse helper for EagleSettings.
     */
    public static Parser<EagleSettings> PARSER =
        new AbstractParser<EagleSettings>() {
      public EagleSettings parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new EagleSettings(input, extensionRegistry);
      }
    };

    
    @Override
    public Parser<EagleSettings> getParserForType() {
      return PARSER;
    }


    
    /**
     * 0x01 version, 0x02 premix, 0x04 postmix, 0x08 premixFader, 0x10 postmixFader, 0x20
     * routeFlags. The builder uses the same layout.
     */
    private int bitField0_;

    public static final int VERSION_FIELD_NUMBER = 1;


    /**
     * Holds either a String or a ByteString. Parsing stores bytes, and each getter swaps in the
     * form it produced and caches it.
     */
    private Object version_;

    public static final int PREMIX_FIELD_NUMBER = 2;

    private Premix premix_;

    public static final int POSTMIX_FIELD_NUMBER = 3;

    private Postmix postmix_;

    public static final int PREMIXFADER_FIELD_NUMBER = 4;

    private FaderInfo premixFader_;

    public static final int POSTMIXFADER_FIELD_NUMBER = 5;

    private FaderInfo postmixFader_;

    public static final int ROUTE_FLAGS_FIELD_NUMBER = 10;

    private int routeFlags_;

    public boolean hasVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes UTF-8 on first call and caches the String only when the bytes are valid UTF-8.
     * Invalid bytes stay stored as bytes, so writeTo reproduces them exactly, while each call
     * returns a fresh decoded string with replacement characters.
     */
    public String getVersion() {
      Object ref = version_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          version_ = s;
        }
        return s;
      }
    }

    /**
     * Encodes a String once and caches the bytes. writeTo and getSerializedSize both read the
     * field through this.
     */
    public ByteString getVersionBytes() {
      Object ref = version_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        version_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }


    /**
     * Uses the same bit layout as the message, so buildPartial copies bits unchanged.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EagleSettings, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:com.soldanor.pb.eagle_v1_1.EagleSettings)
        EagleSettingsOrBuilder {
      private int bitField0_;


      // Construct using com.soldanor.pb.eagle_v1_1.Eagle_v1_1.EagleSettings.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }


      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }


      /**
       * Restores the default version string but clears its bit. A built message then reports
       * hasVersion false, while getVersion still returns that string.
       */
      public Builder clear() {
        super.clear();
        version_ = "1.01.00";
        bitField0_ = (bitField0_ & ~0x00000001);
        premix_ = Premix.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        postmix_ = Postmix.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        premixFader_ = FaderInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        postmixFader_ = FaderInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        routeFlags_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }


      /**
       * Builds a partial message and merges it into a fresh builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }


      public EagleSettings getDefaultInstanceForType() {
        return EagleSettings.getDefaultInstance();
      }


      /**
       * EagleSettings.isInitialized always returns true, so this never throws.
       */
      public EagleSettings build() {
        EagleSettings result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }


      /**
       * Copies values and bits one to one. version_ is passed on in whichever form it holds,
       * String or ByteString, and nested messages are shared rather than copied.
       */
      public EagleSettings buildPartial() {
        EagleSettings result = new EagleSettings(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.premix_ = premix_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.postmix_ = postmix_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.premixFader_ = premixFader_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.postmixFader_ = postmixFader_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.routeFlags_ = routeFlags_;
        result.bitField0_ = to_bitField0_;
        return result;
      }


      /**
       * version is copied as the raw stored object instead of through setVersion, so bytes that
       * were never decoded stay undecoded. Nested messages merge through the merge methods below,
       * and routeFlags overwrites when present.
       */
      public Builder mergeFrom(EagleSettings other) {
        if (other == EagleSettings.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          bitField0_ |= 0x00000001;
          version_ = other.version_;
        }
        if (other.hasPremix()) {
          mergePremix(other.getPremix());
        }
        if (other.hasPostmix()) {
          mergePostmix(other.getPostmix());
        }
        if (other.hasPremixFader()) {
          mergePremixFader(other.getPremixFader());
        }
        if (other.hasPostmixFader()) {
          mergePostmixFader(other.getPostmixFader());
        }
        if (other.hasRouteFlags()) {
          setRouteFlags(other.getRouteFlags());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }


      public final boolean isInitialized() {
        return true;
      }


      /**
       * Merges whatever was read before an error, then rethrows.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        EagleSettings parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (EagleSettings) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }


      /**
       * Starts at the default string with its bit clear, matching the message's initFields.
       */
      private Object version_ = "1.01.00";

      /**
       * <code>optional string version = 1;</code>
       */
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      /**
       * <code>optional string version = 1;</code>
       */
      public String getVersion() {
        // Same lazy decoding as the message getter: the String is cached only for valid UTF-8.
        Object ref = version_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            version_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * <code>optional string version = 1;</code>
       */
      public ByteString
          getVersionBytes() {
        // Caches the encoded bytes in place of the String, so the next encode is free.
        Object ref = version_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          version_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * <code>optional string version = 1;</code>
       */
      public Builder setVersion(
          String value) {
        // Refuses null, so version_ always holds a String or ByteString.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        version_ = value;

        return this;
      }

      /**
       * <code>optional string version = 1;</code>
       */
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Restores the default instance's version, which is the default string from initFields.
        version_ = getDefaultInstance().getVersion();

        return this;
      }

      /**
       * <code>optional string version = 1;</code>
       */
      public Builder setVersionBytes(
          ByteString value) {
        // Stores bytes without checking that they are valid UTF-8. getVersion decodes them later.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        version_ = value;

        return this;
      }


      private Premix premix_ = Premix.getDefaultInstance();

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
       */
      public boolean hasPremix() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
       */
      public Premix getPremix() {
        return premix_;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
       */
      public Builder setPremix(Premix value) {
        // Refuses null, so the field keeps holding a Premix object.
        if (value == null) {
    throw new NullPointerException();
  }
  premix_ = value;
        
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
       */
      public Builder setPremix(
          Premix.Builder builderForValue) {
        premix_ = builderForValue.build();
        
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
       */
      public Builder mergePremix(Premix value) {
        // Merges into an existing non-default Premix through Premix.Builder.mergeFrom, so present
        // scalars overwrite and bypass_mode entries append; otherwise the value replaces the
        // field.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            premix_ != Premix.getDefaultInstance()) {
          premix_ =
            Premix.newBuilder(premix_).mergeFrom(value).buildPartial();
        } else {
          premix_ = value;
        }
        
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
       */
      public Builder clearPremix() {
        premix_ = Premix.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }


      private Postmix postmix_ = Postmix.getDefaultInstance();

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
       */
      public boolean hasPostmix() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
       */
      public Postmix getPostmix() {
        return postmix_;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
       */
      public Builder setPostmix(Postmix value) {
        if (value == null) {
    throw new NullPointerException();
  }
  postmix_ = value;
        
        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
       */
      public Builder setPostmix(
          Postmix.Builder builderForValue) {
        postmix_ = builderForValue.build();
        
        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
       */
      public Builder mergePostmix(Postmix value) {
        // Same rule for Postmix: present scalars overwrite, nested fields merge, and all nine
        // lists append.
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            postmix_ != Postmix.getDefaultInstance()) {
          postmix_ =
            Postmix.newBuilder(postmix_).mergeFrom(value).buildPartial();
        } else {
          postmix_ = value;
        }
        
        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
       */
      public Builder clearPostmix() {
        postmix_ = Postmix.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }


      private FaderInfo premixFader_ = FaderInfo.getDefaultInstance();

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
       */
      public boolean hasPremixFader() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
       */
      public FaderInfo getPremixFader() {
        return premixFader_;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
       */
      public Builder setPremixFader(FaderInfo value) {
        if (value == null) {
    throw new NullPointerException();
  }
  premixFader_ = value;
        
        bitField0_ |= 0x00000008;
        return this;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
       */
      public Builder setPremixFader(
          FaderInfo.Builder builderForValue) {
        premixFader_ = builderForValue.build();
        
        bitField0_ |= 0x00000008;
        return this;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
       */
      public Builder mergePremixFader(FaderInfo value) {
        // Merges into an existing non-default FaderInfo, which overwrites only the fields present
        // in value; otherwise replaces.
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            premixFader_ != FaderInfo.getDefaultInstance()) {
          premixFader_ =
            FaderInfo.newBuilder(premixFader_).mergeFrom(value).buildPartial();
        } else {
          premixFader_ = value;
        }
        
        bitField0_ |= 0x00000008;
        return this;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
       */
      public Builder clearPremixFader() {
        premixFader_ = FaderInfo.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }


      private FaderInfo postmixFader_ = FaderInfo.getDefaultInstance();

      /**
       * Stored in bit 0x20 when set.
       */
      private int routeFlags_;

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
       */
      public boolean hasPostmixFader() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
       */
      public FaderInfo getPostmixFader() {
        return postmixFader_;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
       */
      public Builder setPostmixFader(FaderInfo value) {
        if (value == null) {
    throw new NullPointerException();
  }
  postmixFader_ = value;
        
        bitField0_ |= 0x00000010;
        return this;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
       */
      public Builder setPostmixFader(
          FaderInfo.Builder builderForValue) {
        postmixFader_ = builderForValue.build();
        
        bitField0_ |= 0x00000010;
        return this;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
       */
      public Builder mergePostmixFader(FaderInfo value) {
        // Same merge rule for the second fader under bit 0x10.
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            postmixFader_ != FaderInfo.getDefaultInstance()) {
          postmixFader_ =
            FaderInfo.newBuilder(postmixFader_).mergeFrom(value).buildPartial();
        } else {
          postmixFader_ = value;
        }
        
        bitField0_ |= 0x00000010;
        return this;
      }

      /**
       * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
       */
      public Builder clearPostmixFader() {
        postmixFader_ = FaderInfo.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }


      /**
       * <code>optional int32 routeFlags = 10;</code>
       */
      public boolean hasRouteFlags() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      /**
       * <code>optional int32 routeFlags = 10;</code>
       */
      public int getRouteFlags() {
        return routeFlags_;
      }

      /**
       * <code>optional int32 routeFlags = 10;</code>
       */
      public Builder setRouteFlags(int value) {
        // Written as int32, so a negative value takes 10 varint bytes after its one-byte tag.
        bitField0_ |= 0x00000020;
        routeFlags_ = value;
        
        return this;
      }

      /**
       * <code>optional int32 routeFlags = 10;</code>
       */
      public Builder clearRouteFlags() {
        bitField0_ = (bitField0_ & ~0x00000020);
        routeFlags_ = 0;
        
        return this;
      }


      // @@protoc_insertion_point(builder_scope:com.soldanor.pb.eagle_v1_1.EagleSettings)
    
}

    static {
      // Creates the shared default instance once, at class initialisation.
      defaultInstance = new EagleSettings(true);
      defaultInstance.initFields();
    }


    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
     */
    public boolean hasPremix() {
      // When unset, getPremix returns Premix's default instance rather than null.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Premix premix = 2;</code>
     */
    public Premix getPremix() {
      return premix_;
    }


    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
     */
    public boolean hasPostmix() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.Postmix postmix = 3;</code>
     */
    public Postmix getPostmix() {
      return postmix_;
    }


    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
     */
    public boolean hasPremixFader() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo premixFader = 4;</code>
     */
    public FaderInfo getPremixFader() {
      return premixFader_;
    }


    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
     */
    public boolean hasPostmixFader() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    /**
     * <code>optional .com.soldanor.pb.eagle_v1_1.FaderInfo postmixFader = 5;</code>
     */
    public FaderInfo getPostmixFader() {
      return postmixFader_;
    }


    /**
     * <code>optional int32 routeFlags = 10;</code>
     */
    public boolean hasRouteFlags() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    /**
     * <code>optional int32 routeFlags = 10;</code>
     */
    public int getRouteFlags() {
      return routeFlags_;
    }


    /**
     * Gives version the default string, nested fields their default instances and routeFlags 0.
     */
    private void initFields() {
      version_ = "1.01.00";
      premix_ = Premix.getDefaultInstance();
      postmix_ = Postmix.getDefaultInstance();
      premixFader_ = FaderInfo.getDefaultInstance();
      postmixFader_ = FaderInfo.getDefaultInstance();
      routeFlags_ = 0;
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Always returns true; no field here is required.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }


    /**
     * Writes version through getVersionBytes, so a String value is encoded and cached here if it
     * was not already.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getVersionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, premix_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, postmix_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, premixFader_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, postmixFader_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(10, routeFlags_);
      }
      output.writeRawBytes(unknownFields);
    }


    private int memoizedSerializedSize = -1;

    /**
     * Example: routeFlags = -1 costs 1 tag byte + 10 varint bytes = 11, while 5 costs 2. A set
     * version of "1.01.00" costs 1 tag + 1 length + 7 bytes = 9.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getVersionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, premix_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, postmix_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, premixFader_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(5, postmixFader_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(10, routeFlags_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }


    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }


    public static EagleSettings parseFrom(
        ByteString data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static EagleSettings parseFrom(
        ByteString data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EagleSettings parseFrom(byte[] data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static EagleSettings parseFrom(
        byte[] data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EagleSettings parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static EagleSettings parseFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then one EagleSettings of that many bytes.
     */
    public static EagleSettings parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static EagleSettings parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EagleSettings parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static EagleSettings parseFrom(
        CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }


    public static Builder newBuilder() { return Builder.create(); }

    public Builder newBuilderForType() { return newBuilder(); }

    /**
     * Copies only the prototype's present fields into a fresh builder.
     */
    public static Builder newBuilder(EagleSettings prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() { return newBuilder(this); }


    // @@protoc_insertion_point(class_scope:com.soldanor.pb.eagle_v1_1.EagleSettings)
  
}


  /**
   * Read view implemented by both Postmix and Postmix.Builder. List getters return read-only lists
   * in both, and nested getters return default instances when unset.
   */
  public interface PostmixOrBuilder extends MessageLiteOrBuilder {
    boolean hasOutputDevice();

    int getOutputDevice();


    boolean hasPostmixGain();

    int getPostmixGain();


    boolean hasHpfEnable();

    int getHpfEnable();


    boolean hasLimiter();

    int getLimiter();


    boolean hasHpxStereoMode();

    int getHpxStereoMode();


    boolean hasHpxMultiCh();

    int getHpxMultiCh();


    List<Integer> getHpxInputGainList();

    int getHpxInputGainCount();

    int getHpxInputGain(int index);


    List<Integer> getBypassHpeqList();

    int getBypassHpeqCount();

    int getBypassHpeq(int index);


    List<Integer> getAeqEnableList();

    int getAeqEnableCount();

    int getAeqEnable(int index);


    boolean hasDcCutEnable();

    int getDcCutEnable();


    List<Integer> getBypassModeList();

    int getBypassModeCount();

    int getBypassMode(int index);


    boolean hasLimiterMasterVol();

    int getLimiterMasterVol();


    boolean hasBypassGain();

    int getBypassGain();


    boolean hasWowhdx();

    TechWowHdx2.WowHdx getWowhdx();


    boolean hasGeq10B();

    TechGeq10B2.Geq10b getGeq10B();


    boolean hasAeq();

    TechAeq2.Aeq getAeq();


    boolean hasEnhance2();

    TechEnhance22.Enhance2 getEnhance2();


    boolean hasHpx();

    TechHpx2.Hpx getHpx();


    boolean hasTbhdCoef();

    CoefTbhd2.Tbhd getTbhdCoef();


    boolean hasWowhdxXoverCoef();

    CoefWowhdxXover2.WowhdxXover getWowhdxXoverCoef();


    boolean hasHpfCoef();

    CoefHpf2.Hpf getHpfCoef();


    boolean hasModel();

    Listeningmodel.listeningModel getModel();


    /**
     * Locator lists carry no presence bit; an empty list means the field was absent.
     */
    List<Locator.ResourceLocator> getMultichRoomList();

    Locator.ResourceLocator getMultichRoom(int index);

    int getMultichRoomCount();


    List<Locator.ResourceLocator> getFrontRoomList();

    Locator.ResourceLocator getFrontRoom(int index);

    int getFrontRoomCount();


    List<Locator.ResourceLocator> getWideRoomList();

    Locator.ResourceLocator getWideRoom(int index);

    int getWideRoomCount();


    List<Locator.ResourceLocator> getHpeqCoefList();

    Locator.ResourceLocator getHpeqCoef(int index);

    int getHpeqCoefCount();


    List<Locator.ResourceLocator> getAeqCoefList();

    Locator.ResourceLocator getAeqCoef(int index);

    int getAeqCoefCount();


    boolean hasWowhdxHpfCoef();

    CoefWowhdxHpf2.WowhdxHpf getWowhdxHpfCoef();
}



  // @@protoc_insertion_point(outer_class_scope)

}
