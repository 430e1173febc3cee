/*
 * Defines a tree of lite protocol-buffer messages and one enum of mode numbers. EagleSettings is
 * the root: it holds a version string, one Premix, one Postmix, two FaderInfo messages and a flags
 * integer, and Premix and Postmix in turn hold integer settings, nested messages from other
 * packages and, in Postmix, repeated integer and ResourceLocator lists. Every message leaves its
 * Builder or the wire as an immutable value through one of three routes: the static PARSER, which
 * runs a private stream-reading constructor; Builder.buildPartial, which copies builder fields
 * into a new instance; and writeTo, which emits only fields whose presence bit is set. Presence
 * lives in one int bitField0_ per message and per builder, and in Postmix the two masks use
 * different layouts, so buildPartial remaps them. writeTo relies on getSerializedSize having
 * filled its caches first, which each writeTo does itself as its first step.
 */
package com.soldanor.pb.eagle;

import com.soldanor.pb.coef.CoefHpf2.Hpf;
import com.soldanor.pb.coef.CoefTbhd2.Tbhd;
import com.soldanor.pb.coef.CoefWowhdxHpf2.WowhdxHpf;
import com.soldanor.pb.coef.CoefWowhdxXover2.WowhdxXover;
import com.soldanor.pb.dcc.Locator.ResourceLocator;
import com.soldanor.pb.dcc.Locator.ResourceLocatorOrBuilder;
import com.soldanor.pb.model.Listeningmodel.listeningModel;
import com.soldanor.pb.tech.TechAeq2.Aeq;
import com.soldanor.pb.tech.TechEnhance22.Enhance2;
import com.soldanor.pb.tech.TechGeq10B2.Geq10b;
import com.soldanor.pb.tech.TechHpx2.Hpx;
import com.soldanor.pb.tech.TechTruVolHd2.TruVolHd;
import com.soldanor.pb.tech.TechWowHdx2.WowHdx;
import com.google.protobuf.local.AbstractParser;
import com.google.protobuf.local.ByteString;
import com.google.protobuf.local.CodedInputStream;
import com.google.protobuf.local.CodedOutputStream;
import com.google.protobuf.local.ExtensionRegistryLite;
import com.google.protobuf.local.GeneratedMessageLite;
import com.google.protobuf.local.Internal;
import com.google.protobuf.local.InvalidProtocolBufferException;
import com.google.protobuf.local.MessageLiteOrBuilder;
import com.google.protobuf.local.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the nested types only; the private constructor keeps it from being instantiated, and
 * all access goes through the static nested classes and interfaces.
 */
public final class Eagle {
  private Eagle() {}
  /**
   * None of the messages below declares extensions, so the body leaves the registry untouched;
   * parse calls may pass any registry, or none, with the same result for these types.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Six modes keyed by wire numbers 0 to 5. The number stored through the constructor's second
   * argument, not the ordinal, is what getNumber reports and what valueOf accepts, so reordering
   * the constants keeps their wire values as long as each second argument stays with its constant.
   */
  public enum EagleModeOrder
      implements Internal.EnumLite {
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
     * Returns the stored wire number, for example 5 for EMO_Downmix; valueOf(getNumber()) gives
     * back the same constant for each of the six.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to its constant. Any number outside 0 to 5, for example 7 or -1,
     * yields null rather than an exception, so callers must check the result before use.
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
     * Exposes the number-to-constant lookup in the form the protobuf runtime expects; it only
     * delegates to valueOf, so unknown numbers map to null here as well.
     */
    public static Internal.EnumLiteMap<EagleModeOrder>
    internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Anonymous map object created once when the enum class loads and shared by every caller of
     * internalGetValueMap.
     */
    private static Internal.EnumLiteMap<EagleModeOrder>
        internalValueMap =
          new Internal.EnumLiteMap<EagleModeOrder>() {
            @Override
            public EagleModeOrder findValueByNumber(int number) {
              return EagleModeOrder.valueOf(number);
            }
          };

    private final int value;

    /**
     * Only the second argument is kept; getNumber reports it and valueOf's switch must list the
     * same numbers.
     */
    private EagleModeOrder(int index, int value) {
        this.value = value;
    }
  }

  /**
   * Message of five optional signed integers, each read and written with zigzag sint32 encoding so
   * small negative values stay short on the wire: -1 encodes as 1 and 2 as 4, each in one byte.
   * EagleSettings holds two of these, under its fields 4 and 5.
   */
  public static final class FaderInfo extends
      GeneratedMessageLite implements
      FaderInfoOrBuilder {
    // Use FaderInfo.newBuilder() to construct.
    private FaderInfo(GeneratedMessageLite.Builder builder) {
      // Used only by Builder.buildPartial; this constructor takes the builder's collected unknown
      // bytes, while buildPartial copies the field values and presence bits into the new instance
      // afterwards.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Builds the shared default instance without reading any input; its fields get their zero
     * values from initFields in the static block at the end of the class.
     */
    private FaderInfo(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Single shared empty message. Builder.mergeFrom tests identity against it to return early,
     * and EagleSettings starts its two FaderInfo fields pointing at it.
     */
    private static final FaderInfo defaultInstance;
    public static FaderInfo getDefaultInstance() {
      return defaultInstance;
    }

    public FaderInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw bytes of every tag this class does not recognise, kept in arrival order and appended
     * unchanged at the end of writeTo, so fields written by a newer schema survive a read, modify
     * and write round trip.
     */
    private final ByteString unknownFields;
    /**
     * Reads tags until readTag reports 0 at the end of input or of an enclosing length limit, or
     * until an end-group tag stops parseUnknownField. Each tag is (field number << 3) | wire type,
     * so field 1 as a varint is 8, field 2 is 16, and so on to field 5 as 40. Recognised tags set
     * their presence bit and store the decoded value; if the same field appears twice, the later
     * value overwrites the earlier one.
     */
    private FaderInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Zero every field first so that fields absent from the input read as 0 and only the
      // presence bits tell set from unset.
      initFields();
      int mutable_bitField0_ = 0;
      // Unknown fields are copied into this in-memory buffer through a coded stream while parsing,
      // then frozen into unknownFields in the finally block.
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally with
            // whatever fields have been read.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tag: its payload is skipped on the input and copied, tag included,
              // into the buffer. A false return means an end-group tag closed this message, which
              // also ends the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0. readSInt32 undoes the zigzag step, so a raw
            // varint of 3 becomes -2 and a raw 4 becomes 2.
            case 8: {
              bitField0_ |= 0x00000001;
              shadow_ = input.readSInt32();
              break;
            }
            // Tag 16 is field 2 as a varint; the presence bit is set before the read, so if the
            // read fails the partial message still reports the field as present with its earlier
            // value.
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
            // Tag 40 is field 5, the last known field; any higher field number falls through to
            // the default branch and is preserved as unknown bytes.
            case 40: {
              bitField0_ |= 0x00000010;
              state_ = input.readSInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so that a caller such as Builder.mergeFrom can still
        // merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped in the protobuf exception type, again carrying the
        // partial message, because this constructor declares only InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even a partial message carries the unknown bytes
        // read up to the failure; a flush error is ignored and the buffer is captured as it
        // stands.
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
     * Entry point for every static parseFrom below. parsePartialFrom builds the message straight
     * from the stream; the inherited parseFrom variants then check isInitialized, which for this
     * message reports true, so they return what was read.
     */
    public static Parser<FaderInfo> PARSER =
        new AbstractParser<FaderInfo>() {
      @Override
      public FaderInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FaderInfo(input, extensionRegistry);
      }
    };

    /**
     * Lets generic code obtain the same static PARSER from any instance, including the default
     * instance.
     */
    @Override
    public Parser<FaderInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask with one bit per field: 0x01 shadow, 0x02 out_length, 0x04 hold_length, 0x08
     * in_length, 0x10 state. A field holding 0 with its bit clear is not written, while one
     * explicitly set to 0 is.
     */
    private int bitField0_;
    // optional sint32 shadow = 1;
    public static final int SHADOW_FIELD_NUMBER = 1;
    private int shadow_;
    /**
     * <code>optional sint32 shadow = 1;</code>
     */
    public boolean hasShadow() {
      // True only when the field was present in parsed input or carried its bit over from a
      // builder; getShadow returns 0 when it is absent, so this is the way to tell an explicit 0
      // from a missing value.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional sint32 shadow = 1;</code>
     */
    public int getShadow() {
      return shadow_;
    }

    // optional sint32 out_length = 2;
    public static final int OUT_LENGTH_FIELD_NUMBER = 2;
    private int outLength_;
    /**
     * <code>optional sint32 out_length = 2;</code>
     */
    public boolean hasOutLength() {
      // Bit 0x02, set by tag 16 during parsing or by Builder.setOutLength; the other has-methods
      // follow the same pattern with their own bits.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional sint32 out_length = 2;</code>
     */
    public int getOutLength() {
      return outLength_;
    }

    // optional sint32 hold_length = 3;
    public static final int HOLD_LENGTH_FIELD_NUMBER = 3;
    private int holdLength_;
    /**
     * <code>optional sint32 hold_length = 3;</code>
     */
    public boolean hasHoldLength() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional sint32 hold_length = 3;</code>
     */
    public int getHoldLength() {
      return holdLength_;
    }

    // optional sint32 in_length = 4;
    public static final int IN_LENGTH_FIELD_NUMBER = 4;
    private int inLength_;
    /**
     * <code>optional sint32 in_length = 4;</code>
     */
    public boolean hasInLength() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional sint32 in_length = 4;</code>
     */
    public int getInLength() {
      return inLength_;
    }

    // optional sint32 state = 5;
    public static final int STATE_FIELD_NUMBER = 5;
    private int state_;
    /**
     * <code>optional sint32 state = 5;</code>
     */
    public boolean hasState() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional sint32 state = 5;</code>
     */
    public int getState() {
      return state_;
    }

    /**
     * Sets the zero values read by getters when a field is absent; called by the parsing
     * constructor and by the static block for the default instance.
     */
    private void initFields() {
      shadow_ = 0;
      outLength_ = 0;
      holdLength_ = 0;
      inLength_ = 0;
      state_ = 0;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false. With no required fields
     * the first call stores 1 and every later call returns at the first test.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits set fields in ascending field number and then the preserved unknown bytes. The leading
     * getSerializedSize call fills the size cache; nothing below reads it, but Postmix follows the
     * same order and does depend on it.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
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
     * Sums tag byte plus zigzag varint bytes for each set field and caches the total, -1 meaning
     * empty. Example: shadow = -1 and state = 300 set; field 1 costs 1 tag byte + 1 byte (zigzag
     * 1) = 2, field 5 costs 1 + 2 (zigzag 600) = 3, so 5 plus unknown bytes. No method changes a
     * built message, so the cache is never cleared.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeSInt32Size(1, shadow_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeSInt32Size(2, outLength_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeSInt32Size(3, holdLength_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeSInt32Size(4, inLength_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeSInt32Size(5, state_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Delegates to the superclass, which substitutes its own serialized form for this object
     * during Java serialization.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every static parse method delegates to PARSER; the overloads differ only in input source and
     * whether an extension registry is passed along.
     */
    public static FaderInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FaderInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FaderInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FaderInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FaderInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FaderInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so messages can be stored
     * back to back in one stream; at a clean end of stream it returns null instead of a message.
     */
    public static FaderInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FaderInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static FaderInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static FaderInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Returns a builder with every field unset; equivalent to calling toBuilder on the default
     * instance.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype, so only fields present in the
     * prototype become set in the builder.
     */
    public static Builder newBuilder(FaderInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart with its own copy of each field and its own presence mask, laid out with
     * the same bits as the message. build and buildPartial take a snapshot; since every field here
     * is an int, later builder changes never reach an earlier snapshot.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          FaderInfo, Builder>
        implements
        FaderInfoOrBuilder {
      // Construct using com.soldanor.pb.eagle.Eagle.FaderInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to 0 and drops its bit after the inherited clear, leaving the same state
       * as a freshly created builder.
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
       * Copies by building a partial snapshot and merging it into a fresh builder; unknown bytes
       * come along through mergeFrom.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public FaderInfo getDefaultInstanceForType() {
        return FaderInfo.getDefaultInstance();
      }

      /**
       * isInitialized reports true for this message, so the uninitialized-message exception is not
       * thrown here and the result matches buildPartial.
       */
      public FaderInfo build() {
        FaderInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Presence bits move one for one because builder and message share a layout. Values are
       * copied even when their bit is clear; those are 0, and the copied mask alone decides what
       * writeTo emits.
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
       * Copies only fields present in other, overwriting current values, then appends other's
       * unknown bytes after this builder's. Example: this has shadow = 5 and hold_length = 1,
       * other has shadow = 7 and state = 2; the result has shadow = 7, hold_length = 1, state = 2.
       * The identity test skips the work for the empty default instance.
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
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * No field is required, so a builder is complete in any state.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it in. If parsing fails partway, the
       * finally block still merges the fields read before the error and the exception then
       * propagates, so the builder can be left partly updated.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FaderInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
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
       * Builder presence mask, same bit per field as the message's mask, which buildPartial copies
       * bit for bit.
       */
      private int bitField0_;

      // optional sint32 shadow = 1;
      private int shadow_ ;
      /**
       * <code>optional sint32 shadow = 1;</code>
       */
      public boolean hasShadow() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional sint32 shadow = 1;</code>
       */
      public int getShadow() {
        return shadow_;
      }
      /**
       * <code>optional sint32 shadow = 1;</code>
       */
      public Builder setShadow(int value) {
        // Any int is accepted; the bit is set even for 0, so a value explicitly set to 0 is still
        // written.
        bitField0_ |= 0x00000001;
        shadow_ = value;

        return this;
      }
      /**
       * <code>optional sint32 shadow = 1;</code>
       */
      public Builder clearShadow() {
        // Dropping the bit is what removes the field from the output; the value is reset too so
        // getShadow reads 0 again.
        bitField0_ = (bitField0_ & ~0x00000001);
        shadow_ = 0;

        return this;
      }

      // optional sint32 out_length = 2;
      private int outLength_ ;
      /**
       * <code>optional sint32 out_length = 2;</code>
       */
      public boolean hasOutLength() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional sint32 out_length = 2;</code>
       */
      public int getOutLength() {
        return outLength_;
      }
      /**
       * <code>optional sint32 out_length = 2;</code>
       */
      public Builder setOutLength(int value) {
        // Bit 0x02 as in the message; the remaining setters below use 0x04, 0x08 and 0x10 in field
        // order.
        bitField0_ |= 0x00000002;
        outLength_ = value;

        return this;
      }
      /**
       * <code>optional sint32 out_length = 2;</code>
       */
      public Builder clearOutLength() {
        bitField0_ = (bitField0_ & ~0x00000002);
        outLength_ = 0;

        return this;
      }

      // optional sint32 hold_length = 3;
      private int holdLength_ ;
      /**
       * <code>optional sint32 hold_length = 3;</code>
       */
      public boolean hasHoldLength() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional sint32 hold_length = 3;</code>
       */
      public int getHoldLength() {
        return holdLength_;
      }
      /**
       * <code>optional sint32 hold_length = 3;</code>
       */
      public Builder setHoldLength(int value) {
        bitField0_ |= 0x00000004;
        holdLength_ = value;

        return this;
      }
      /**
       * <code>optional sint32 hold_length = 3;</code>
       */
      public Builder clearHoldLength() {
        // Clears hold_length alone; other fields and their bits are left as they are.
        bitField0_ = (bitField0_ & ~0x00000004);
        holdLength_ = 0;

        return this;
      }

      // optional sint32 in_length = 4;
      private int inLength_ ;
      /**
       * <code>optional sint32 in_length = 4;</code>
       */
      public boolean hasInLength() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional sint32 in_length = 4;</code>
       */
      public int getInLength() {
        return inLength_;
      }
      /**
       * <code>optional sint32 in_length = 4;</code>
       */
      public Builder setInLength(int value) {
        bitField0_ |= 0x00000008;
        inLength_ = value;

        return this;
      }
      /**
       * <code>optional sint32 in_length = 4;</code>
       */
      public Builder clearInLength() {
        bitField0_ = (bitField0_ & ~0x00000008);
        inLength_ = 0;

        return this;
      }

      // optional sint32 state = 5;
      private int state_ ;
      /**
       * <code>optional sint32 state = 5;</code>
       */
      public boolean hasState() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional sint32 state = 5;</code>
       */
      public int getState() {
        return state_;
      }
      /**
       * <code>optional sint32 state = 5;</code>
       */
      public Builder setState(int value) {
        bitField0_ |= 0x00000010;
        state_ = value;

        return this;
      }
      /**
       * <code>optional sint32 state = 5;</code>
       */
      public Builder clearState() {
        bitField0_ = (bitField0_ & ~0x00000010);
        state_ = 0;

        return this;
      }
    }

    static {
      // Creates the shared default with the no-input constructor and zeroes its fields; it runs
      // once when the class loads, before getDefaultInstance can hand it out.
      defaultInstance = new FaderInfo(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view implemented by both FaderInfo and its Builder, so code that only reads values
   * can accept either.
   */
  public interface FaderInfoOrBuilder extends MessageLiteOrBuilder {

    // optional sint32 shadow = 1;
    /**
     * <code>optional sint32 shadow = 1;</code>
     */
    boolean hasShadow();
    /**
     * <code>optional sint32 shadow = 1;</code>
     */
    int getShadow();

    // optional sint32 out_length = 2;
    /**
     * <code>optional sint32 out_length = 2;</code>
     */
    boolean hasOutLength();
    /**
     * <code>optional sint32 out_length = 2;</code>
     */
    int getOutLength();

    // optional sint32 hold_length = 3;
    /**
     * <code>optional sint32 hold_length = 3;</code>
     */
    boolean hasHoldLength();
    /**
     * <code>optional sint32 hold_length = 3;</code>
     */
    int getHoldLength();

    // optional sint32 in_length = 4;
    /**
     * <code>optional sint32 in_length = 4;</code>
     */
    boolean hasInLength();
    /**
     * <code>optional sint32 in_length = 4;</code>
     */
    int getInLength();

    // optional sint32 state = 5;
    /**
     * <code>optional sint32 state = 5;</code>
     */
    boolean hasState();
    /**
     * <code>optional sint32 state = 5;</code>
     */
    int getState();
  }
  /**
   * Message holding two optional nested messages (fields 1 and 2, length-delimited) and two zigzag
   * integers (fields 3 and 4). EagleSettings stores one under its field 2, and the Builder merges
   * nested fields rather than replacing them.
   */
  public static final class Premix extends
      GeneratedMessageLite implements
      PremixOrBuilder {
    // Use Premix.newBuilder() to construct.
    private Premix(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Premix(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final Premix defaultInstance;
    public static Premix getDefaultInstance() {
      return defaultInstance;
    }

    public Premix getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Same read loop as FaderInfo's: tags are consumed until readTag gives 0 or an end-group tag
     * appears, and unrecognised tags are kept as unknown bytes. The nested fields are read with
     * the parser of their own type under a length limit, so their loops stop at the end of their
     * own bytes.
     */
    private Premix(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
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
            // Tag 10 is field 1 with wire type 2. If the field was already seen, the new copy is
            // merged into the old one through a builder instead of replacing it, so a nested
            // message split over several occurrences combines field by field, with later values
            // winning.
            case 10: {
              TruVolHd.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = tvolhd_.toBuilder();
              }
              tvolhd_ = input.readMessage(TruVolHd.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(tvolhd_);
                tvolhd_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2, length-delimited, with the same merge-on-repeat rule as field 1.
            case 18: {
              Enhance2.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = enhance2_.toBuilder();
              }
              enhance2_ = input.readMessage(Enhance2.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(enhance2_);
                enhance2_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 24 is field 3 as a varint; readSInt32 undoes zigzag, so raw 5 becomes -3.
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
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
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
     * Entry point for every static Premix.parseFrom; each call constructs a new message straight
     * from the stream.
     */
    public static Parser<Premix> PARSER =
        new AbstractParser<Premix>() {
      @Override
      public Premix parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Premix(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Premix> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: 0x01 tvolhd, 0x02 enhance2, 0x04 output_device, 0x08 stream_gain; the builder
     * uses the same layout.
     */
    private int bitField0_;
    // optional TruVolHd tvolhd = 1;
    public static final int TVOLHD_FIELD_NUMBER = 1;
    private TruVolHd tvolhd_;
    /**
     * <code>optional TruVolHd tvolhd = 1;</code>
     */
    public boolean hasTvolhd() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional TruVolHd tvolhd = 1;</code>
     */
    public TruVolHd getTvolhd() {
      // Never null: when the field is absent it returns the default instance set by initFields, so
      // use hasTvolhd to learn whether it was sent.
      return tvolhd_;
    }

    // optional Enhance2 enhance2 = 2;
    public static final int ENHANCE2_FIELD_NUMBER = 2;
    private Enhance2 enhance2_;
    /**
     * <code>optional Enhance2 enhance2 = 2;</code>
     */
    public boolean hasEnhance2() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional Enhance2 enhance2 = 2;</code>
     */
    public Enhance2 getEnhance2() {
      // Returns the stored nested message or, when absent, its type's default instance; the two
      // cases are told apart only by hasEnhance2.
      return enhance2_;
    }

    // optional sint32 output_device = 3;
    public static final int OUTPUT_DEVICE_FIELD_NUMBER = 3;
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

    // optional sint32 stream_gain = 4;
    public static final int STREAM_GAIN_FIELD_NUMBER = 4;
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
     * Nested fields start as their types' default instances rather than null, which lets getters
     * return without null checks and lets mergeTvolhd compare by identity.
     */
    private void initFields() {
      tvolhd_ = TruVolHd.getDefaultInstance();
      enhance2_ = Enhance2.getDefaultInstance();
      outputDevice_ = 0;
      streamGain_ = 0;
    }
    /**
     * Cache for isInitialized: -1 unknown, 1 true; with no required fields it becomes 1 on the
     * first call.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Nested messages are written as tag, length prefix and body through writeMessage; scalars
     * follow in field order, and the unknown bytes come last.
     */
    @Override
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
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * computeMessageSize counts the tag, the length varint and the nested body. Example: a set
     * tvolhd whose own size is 3 costs 1 + 1 + 3 = 5; stream_gain = -1 adds 1 + 1 = 2, giving 7
     * before unknown bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, tvolhd_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, enhance2_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeSInt32Size(3, outputDevice_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeSInt32Size(4, streamGain_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Premix parseFrom(ByteString data)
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
    /**
     * Reads one varint length prefix and then that many bytes; returns null at a clean end of
     * stream.
     */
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

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Premix prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for Premix with the same four-bit mask layout as the message; the nested fields
     * start at their types' default instances, matching the message's initFields.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Premix, Builder>
        implements
        PremixOrBuilder {
      // Construct using com.soldanor.pb.eagle.Eagle.Premix.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Puts each nested field back to its type's default instance and each scalar to 0, dropping
       * all four bits.
       */
      public Builder clear() {
        super.clear();
        tvolhd_ = TruVolHd.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        enhance2_ = Enhance2.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        outputDevice_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        streamGain_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Premix getDefaultInstanceForType() {
        return Premix.getDefaultInstance();
      }

      public Premix build() {
        Premix result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Nested messages are immutable, so the result and the builder share the same instances;
       * later set or merge calls in the builder replace the reference and leave the result
       * unchanged.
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
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Scalars present in other overwrite this builder's values, while present nested messages go
       * through mergeTvolhd and mergeEnhance2 and so combine with what is already there.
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
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Fields read before a parse error are merged in by the finally block before the exception
        // propagates.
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
      private int bitField0_;

      // optional TruVolHd tvolhd = 1;
      private TruVolHd tvolhd_ = TruVolHd.getDefaultInstance();
      /**
       * <code>optional TruVolHd tvolhd = 1;</code>
       */
      public boolean hasTvolhd() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional TruVolHd tvolhd = 1;</code>
       */
      public TruVolHd getTvolhd() {
        return tvolhd_;
      }
      /**
       * <code>optional TruVolHd tvolhd = 1;</code>
       */
      public Builder setTvolhd(TruVolHd value) {
        // Replaces the whole nested message; null is refused so that getters never return null.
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
          TruVolHd.Builder builderForValue) {
        // Calls build on the given builder and stores the result; later changes to that builder do
        // not reach this field.
        tvolhd_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional TruVolHd tvolhd = 1;</code>
       */
      public Builder mergeTvolhd(TruVolHd value) {
        // Merges only when a non-default value is already present; otherwise the argument is taken
        // as it is. Example: current tvolhd has one field set and value sets another; the result
        // has both. With nothing set before, the stored reference is value itself.
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            tvolhd_ != TruVolHd.getDefaultInstance()) {
          tvolhd_ =
            TruVolHd.newBuilder(tvolhd_).mergeFrom(value).buildPartial();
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
        // Resets to the default instance and drops bit 0x01, so the field is neither reported nor
        // written.
        tvolhd_ = TruVolHd.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional Enhance2 enhance2 = 2;
      private Enhance2 enhance2_ = Enhance2.getDefaultInstance();
      /**
       * <code>optional Enhance2 enhance2 = 2;</code>
       */
      public boolean hasEnhance2() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional Enhance2 enhance2 = 2;</code>
       */
      public Enhance2 getEnhance2() {
        return enhance2_;
      }
      /**
       * <code>optional Enhance2 enhance2 = 2;</code>
       */
      public Builder setEnhance2(Enhance2 value) {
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
          Enhance2.Builder builderForValue) {
        enhance2_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional Enhance2 enhance2 = 2;</code>
       */
      public Builder mergeEnhance2(Enhance2 value) {
        // Same rule as mergeTvolhd for field 2: combine with an existing non-default value,
        // otherwise adopt the argument.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            enhance2_ != Enhance2.getDefaultInstance()) {
          enhance2_ =
            Enhance2.newBuilder(enhance2_).mergeFrom(value).buildPartial();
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
        enhance2_ = Enhance2.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional sint32 output_device = 3;
      private int outputDevice_ ;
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
        // Bit 0x04 marks output_device as present; any int is accepted and stored unchanged.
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
      private int streamGain_ ;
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
        // Drops bit 0x08 and zeroes the value, so stream_gain is left out of the next build's
        // output.
        bitField0_ = (bitField0_ & ~0x00000008);
        streamGain_ = 0;

        return this;
      }
    }

    static {
      // Creates and initialises the shared default Premix when the class loads; the Builder's
      // default-instance comparisons rely on this single object.
      defaultInstance = new Premix(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by Premix and its Builder, covering the has and get pair for each of the
   * four fields.
   */
  public interface PremixOrBuilder extends MessageLiteOrBuilder {

    // optional TruVolHd tvolhd = 1;
    /**
     * <code>optional TruVolHd tvolhd = 1;</code>
     */
    boolean hasTvolhd();
    /**
     * <code>optional TruVolHd tvolhd = 1;</code>
     */
    TruVolHd getTvolhd();

    // optional Enhance2 enhance2 = 2;
    /**
     * <code>optional Enhance2 enhance2 = 2;</code>
     */
    boolean hasEnhance2();
    /**
     * <code>optional Enhance2 enhance2 = 2;</code>
     */
    Enhance2 getEnhance2();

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
  }
  /**
   * Largest message: six zigzag scalars (fields 1 to 6), three repeated zigzag lists (7 to 9), one
   * more scalar (10), nine optional nested messages (11 to 18 and 20), five repeated
   * ResourceLocator lists (31 to 35) and one nested message at field 40. Fields 19, 21 to 30 and
   * 36 to 39 have no case, so tags for them land in the unknown bytes and are written back
   * unchanged.
   */
  public static final class Postmix extends
      GeneratedMessageLite implements
      PostmixOrBuilder {
    // Use Postmix.newBuilder() to construct.
    private Postmix(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Postmix(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final Postmix defaultInstance;
    public static Postmix getDefaultInstance() {
      return defaultInstance;
    }

    public Postmix getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private Postmix(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Tracks which lists this constructor has replaced with its own ArrayList: 0x40, 0x80 and
      // 0x100 for the three integer lists, 0x80000 to 0x800000 for the five locator lists. A list
      // is allocated on first use, so one never seen stays the shared empty list from initFields.
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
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
            // Tag 8 is field 1, output_device, as a zigzag varint; fields 2 to 6 below follow at
            // tags 16, 24, 32, 40 and 48 with bits 0x02 to 0x20.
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
            // Tag 56 is field 7 as a single varint, the unpacked form with one element per tag;
            // each occurrence appends one element.
            case 56: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                hpxInputGain_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000040;
              }
              hpxInputGain_.add(input.readSInt32());
              break;
            }
            // Tag 58 is field 7 with wire type 2, the packed form: a length followed by
            // back-to-back zigzag varints. pushLimit confines reads to that length and popLimit
            // restores the outer limit. Both forms append to one list, so input mixing them yields
            // every element in arrival order. A zero-length run allocates nothing and leaves the
            // shared empty list in place.
            case 58: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040) &&
                  input.getBytesUntilLimit() > 0) {
                hpxInputGain_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000040;
              }
              while (input.getBytesUntilLimit() > 0) {
                hpxInputGain_.add(input.readSInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 64 is field 8 unpacked; tag 66 just below is its packed form, and both append to
            // bypassHpeq_ in arrival order.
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
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080) &&
                  input.getBytesUntilLimit() > 0) {
                bypassHpeq_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000080;
              }
              while (input.getBytesUntilLimit() > 0) {
                bypassHpeq_.add(input.readSInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 72 is field 9 unpacked and tag 74 its packed form; the list ownership bit 0x100
            // is local to this constructor and differs from the presence bit 0x100 of geq10b in
            // bitField0_.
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
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) &&
                  input.getBytesUntilLimit() > 0) {
                aeqEnable_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000100;
              }
              while (input.getBytesUntilLimit() > 0) {
                aeqEnable_.add(input.readSInt32());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 80 is field 10; its presence bit is 0x40 in the message because the lists take
            // no presence bits there, so bits shift down after field 6.
            case 80: {
              bitField0_ |= 0x00000040;
              dcCutEnable_ = input.readSInt32();
              break;
            }
            // Tag 90 is field 11. As with every single nested field here, a repeat is merged into
            // the earlier value rather than replacing it.
            case 90: {
              WowHdx.Builder subBuilder = null;
              if (((bitField0_ & 0x00000080) == 0x00000080)) {
                subBuilder = wowhdx_.toBuilder();
              }
              wowhdx_ = input.readMessage(WowHdx.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(wowhdx_);
                wowhdx_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000080;
              break;
            }
            case 98: {
              Geq10b.Builder subBuilder = null;
              if (((bitField0_ & 0x00000100) == 0x00000100)) {
                subBuilder = geq10B_.toBuilder();
              }
              geq10B_ = input.readMessage(Geq10b.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(geq10B_);
                geq10B_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000100;
              break;
            }
            case 106: {
              Aeq.Builder subBuilder = null;
              if (((bitField0_ & 0x00000200) == 0x00000200)) {
                subBuilder = aeq_.toBuilder();
              }
              aeq_ = input.readMessage(Aeq.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(aeq_);
                aeq_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000200;
              break;
            }
            case 114: {
              Enhance2.Builder subBuilder = null;
              if (((bitField0_ & 0x00000400) == 0x00000400)) {
                subBuilder = enhance2_.toBuilder();
              }
              enhance2_ = input.readMessage(Enhance2.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(enhance2_);
                enhance2_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000400;
              break;
            }
            case 122: {
              Hpx.Builder subBuilder = null;
              if (((bitField0_ & 0x00000800) == 0x00000800)) {
                subBuilder = hpx_.toBuilder();
              }
              hpx_ = input.readMessage(Hpx.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(hpx_);
                hpx_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000800;
              break;
            }
            // Field 16 needs a two-byte tag: 16 << 3 | 2 = 130, which is the varint bytes 0x82
            // 0x01 on the wire; readTag returns the decoded 130.
            case 130: {
              Tbhd.Builder subBuilder = null;
              if (((bitField0_ & 0x00001000) == 0x00001000)) {
                subBuilder = tbhdCoef_.toBuilder();
              }
              tbhdCoef_ = input.readMessage(Tbhd.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(tbhdCoef_);
                tbhdCoef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00001000;
              break;
            }
            case 138: {
              WowhdxXover.Builder subBuilder = null;
              if (((bitField0_ & 0x00002000) == 0x00002000)) {
                subBuilder = wowhdxXoverCoef_.toBuilder();
              }
              wowhdxXoverCoef_ = input.readMessage(WowhdxXover.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(wowhdxXoverCoef_);
                wowhdxXoverCoef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00002000;
              break;
            }
            case 146: {
              Hpf.Builder subBuilder = null;
              if (((bitField0_ & 0x00004000) == 0x00004000)) {
                subBuilder = hpfCoef_.toBuilder();
              }
              hpfCoef_ = input.readMessage(Hpf.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(hpfCoef_);
                hpfCoef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00004000;
              break;
            }
            // Tag 162 is field 20 (20 << 3 | 2); there is no case for field 19, so its tag is
            // handled by the default branch.
            case 162: {
              listeningModel.Builder subBuilder = null;
              if (((bitField0_ & 0x00008000) == 0x00008000)) {
                subBuilder = model_.toBuilder();
              }
              model_ = input.readMessage(listeningModel.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(model_);
                model_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00008000;
              break;
            }
            // Tag 250 is field 31, length-delimited. Each occurrence is one ResourceLocator
            // appended to multichRoom_; unlike the single nested fields, repeated messages are
            // never merged with one another.
            case 250: {
              if (!((mutable_bitField0_ & 0x00080000) == 0x00080000)) {
                multichRoom_ = new ArrayList<ResourceLocator>();
                mutable_bitField0_ |= 0x00080000;
              }
              multichRoom_.add(input.readMessage(ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            // Tags 258, 266, 274 and 282 are fields 32 to 35, each appending one ResourceLocator
            // to its own list in arrival order.
            case 258: {
              if (!((mutable_bitField0_ & 0x00100000) == 0x00100000)) {
                frontRoom_ = new ArrayList<ResourceLocator>();
                mutable_bitField0_ |= 0x00100000;
              }
              frontRoom_.add(input.readMessage(ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            case 266: {
              if (!((mutable_bitField0_ & 0x00200000) == 0x00200000)) {
                wideRoom_ = new ArrayList<ResourceLocator>();
                mutable_bitField0_ |= 0x00200000;
              }
              wideRoom_.add(input.readMessage(ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            case 274: {
              if (!((mutable_bitField0_ & 0x00400000) == 0x00400000)) {
                hpeqCoef_ = new ArrayList<ResourceLocator>();
                mutable_bitField0_ |= 0x00400000;
              }
              hpeqCoef_.add(input.readMessage(ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            case 282: {
              if (!((mutable_bitField0_ & 0x00800000) == 0x00800000)) {
                aeqCoef_ = new ArrayList<ResourceLocator>();
                mutable_bitField0_ |= 0x00800000;
              }
              aeqCoef_.add(input.readMessage(ResourceLocator.PARSER, extensionRegistry));
              break;
            }
            // Tag 322 is field 40 (40 << 3 | 2), the only known field above 35; its presence bit
            // is 0x10000, right after model's 0x8000.
            case 322: {
              WowhdxHpf.Builder subBuilder = null;
              if (((bitField0_ & 0x00010000) == 0x00010000)) {
                subBuilder = wowhdxHpfCoef_.toBuilder();
              }
              wowhdxHpfCoef_ = input.readMessage(WowhdxHpf.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(wowhdxHpfCoef_);
                wowhdxHpfCoef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00010000;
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
        // Freezes every list this constructor allocated, whether parsing finished or failed, so a
        // partial message handed out with the exception is also read-only through its list
        // getters.
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          hpxInputGain_ = Collections.unmodifiableList(hpxInputGain_);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          bypassHpeq_ = Collections.unmodifiableList(bypassHpeq_);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          aeqEnable_ = Collections.unmodifiableList(aeqEnable_);
        }
        if (((mutable_bitField0_ & 0x00080000) == 0x00080000)) {
          multichRoom_ = Collections.unmodifiableList(multichRoom_);
        }
        if (((mutable_bitField0_ & 0x00100000) == 0x00100000)) {
          frontRoom_ = Collections.unmodifiableList(frontRoom_);
        }
        if (((mutable_bitField0_ & 0x00200000) == 0x00200000)) {
          wideRoom_ = Collections.unmodifiableList(wideRoom_);
        }
        if (((mutable_bitField0_ & 0x00400000) == 0x00400000)) {
          hpeqCoef_ = Collections.unmodifiableList(hpeqCoef_);
        }
        if (((mutable_bitField0_ & 0x00800000) == 0x00800000)) {
          aeqCoef_ = Collections.unmodifiableList(aeqCoef_);
        }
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
     * Entry point for every static Postmix.parseFrom; a new message is built directly from the
     * stream on each call.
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

    @Override
    public Parser<Postmix> getParserForType() {
      return PARSER;
    }

    /**
     * Message presence mask: 0x01 to 0x20 for fields 1 to 6, 0x40 for dc_cut_enable, 0x80 for
     * wowhdx up to 0x8000 for model, and 0x10000 for wowhdx_hpf_coef. Lists have no bit; an empty
     * list is how absence shows.
     */
    private int bitField0_;
    // optional sint32 output_device = 1;
    public static final int OUTPUT_DEVICE_FIELD_NUMBER = 1;
    private int outputDevice_;
    /**
     * <code>optional sint32 output_device = 1;</code>
     */
    public boolean hasOutputDevice() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional sint32 output_device = 1;</code>
     */
    public int getOutputDevice() {
      return outputDevice_;
    }

    // optional sint32 postmix_gain = 2;
    public static final int POSTMIX_GAIN_FIELD_NUMBER = 2;
    private int postmixGain_;
    /**
     * <code>optional sint32 postmix_gain = 2;</code>
     */
    public boolean hasPostmixGain() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional sint32 postmix_gain = 2;</code>
     */
    public int getPostmixGain() {
      return postmixGain_;
    }

    // optional sint32 hpf_enable = 3;
    public static final int HPF_ENABLE_FIELD_NUMBER = 3;
    private int hpfEnable_;
    /**
     * <code>optional sint32 hpf_enable = 3;</code>
     */
    public boolean hasHpfEnable() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional sint32 hpf_enable = 3;</code>
     */
    public int getHpfEnable() {
      return hpfEnable_;
    }

    // optional sint32 limiter = 4;
    public static final int LIMITER_FIELD_NUMBER = 4;
    private int limiter_;
    /**
     * <code>optional sint32 limiter = 4;</code>
     */
    public boolean hasLimiter() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional sint32 limiter = 4;</code>
     */
    public int getLimiter() {
      return limiter_;
    }

    // optional sint32 hpx_stereo_mode = 5;
    public static final int HPX_STEREO_MODE_FIELD_NUMBER = 5;
    private int hpxStereoMode_;
    /**
     * <code>optional sint32 hpx_stereo_mode = 5;</code>
     */
    public boolean hasHpxStereoMode() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional sint32 hpx_stereo_mode = 5;</code>
     */
    public int getHpxStereoMode() {
      return hpxStereoMode_;
    }

    // optional sint32 hpx_multi_ch = 6;
    public static final int HPX_MULTI_CH_FIELD_NUMBER = 6;
    private int hpxMultiCh_;
    /**
     * <code>optional sint32 hpx_multi_ch = 6;</code>
     */
    public boolean hasHpxMultiCh() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional sint32 hpx_multi_ch = 6;</code>
     */
    public int getHpxMultiCh() {
      return hpxMultiCh_;
    }

    // repeated sint32 hpx_input_gain = 7;
    public static final int HPX_INPUT_GAIN_FIELD_NUMBER = 7;
    /**
     * After parsing or building this is either the shared empty list or a read-only list, so the
     * getter below can return it without copying.
     */
    private List<Integer> hpxInputGain_;
    /**
     * <code>repeated sint32 hpx_input_gain = 7;</code>
     */
    public List<Integer>
        getHpxInputGainList() {
      return hpxInputGain_;
    }
    /**
     * <code>repeated sint32 hpx_input_gain = 7;</code>
     */
    public int getHpxInputGainCount() {
      // Count of elements as parsed, packed and unpacked occurrences together.
      return hpxInputGain_.size();
    }
    /**
     * <code>repeated sint32 hpx_input_gain = 7;</code>
     */
    public int getHpxInputGain(int index) {
      // Unboxes the stored Integer; an index outside 0 to count - 1 makes the list throw
      // IndexOutOfBoundsException.
      return hpxInputGain_.get(index);
    }
    /**
     * Byte length of the packed payload, element bytes only with no tag or length prefix.
     * getSerializedSize fills it and writeTo writes it as the length prefix; it stays -1 until the
     * first size computation.
     */
    private int hpxInputGainMemoizedSerializedSize = -1;

    // repeated sint32 bypass_hpeq = 8;
    public static final int BYPASS_HPEQ_FIELD_NUMBER = 8;
    private List<Integer> bypassHpeq_;
    /**
     * <code>repeated sint32 bypass_hpeq = 8;</code>
     */
    public List<Integer>
        getBypassHpeqList() {
      return bypassHpeq_;
    }
    /**
     * <code>repeated sint32 bypass_hpeq = 8;</code>
     */
    public int getBypassHpeqCount() {
      return bypassHpeq_.size();
    }
    /**
     * <code>repeated sint32 bypass_hpeq = 8;</code>
     */
    public int getBypassHpeq(int index) {
      return bypassHpeq_.get(index);
    }
    /**
     * Packed payload length for bypass_hpeq, filled and read in the same way as the hpx_input_gain
     * cache above.
     */
    private int bypassHpeqMemoizedSerializedSize = -1;

    // repeated sint32 aeq_enable = 9;
    public static final int AEQ_ENABLE_FIELD_NUMBER = 9;
    private List<Integer> aeqEnable_;
    /**
     * <code>repeated sint32 aeq_enable = 9;</code>
     */
    public List<Integer>
        getAeqEnableList() {
      return aeqEnable_;
    }
    /**
     * <code>repeated sint32 aeq_enable = 9;</code>
     */
    public int getAeqEnableCount() {
      return aeqEnable_.size();
    }
    /**
     * <code>repeated sint32 aeq_enable = 9;</code>
     */
    public int getAeqEnable(int index) {
      return aeqEnable_.get(index);
    }
    private int aeqEnableMemoizedSerializedSize = -1;

    // optional sint32 dc_cut_enable = 10;
    public static final int DC_CUT_ENABLE_FIELD_NUMBER = 10;
    private int dcCutEnable_;
    /**
     * <code>optional sint32 dc_cut_enable = 10;</code>
     */
    public boolean hasDcCutEnable() {
      // Message bit 0x40 for field 10; the builder keeps this field at 0x200 and buildPartial
      // converts it.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional sint32 dc_cut_enable = 10;</code>
     */
    public int getDcCutEnable() {
      return dcCutEnable_;
    }

    // optional WowHdx wowhdx = 11;
    public static final int WOWHDX_FIELD_NUMBER = 11;
    private WowHdx wowhdx_;
    /**
     * <code>optional WowHdx wowhdx = 11;</code>
     */
    public boolean hasWowhdx() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional WowHdx wowhdx = 11;</code>
     */
    public WowHdx getWowhdx() {
      // Returns the default WowHdx instance when the field is absent, never null; hasWowhdx tells
      // the two cases apart.
      return wowhdx_;
    }

    // optional Geq10b geq10b = 12;
    public static final int GEQ10B_FIELD_NUMBER = 12;
    private Geq10b geq10B_;
    /**
     * <code>optional Geq10b geq10b = 12;</code>
     */
    public boolean hasGeq10B() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional Geq10b geq10b = 12;</code>
     */
    public Geq10b getGeq10B() {
      return geq10B_;
    }

    // optional Aeq aeq = 13;
    public static final int AEQ_FIELD_NUMBER = 13;
    private Aeq aeq_;
    /**
     * <code>optional Aeq aeq = 13;</code>
     */
    public boolean hasAeq() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional Aeq aeq = 13;</code>
     */
    public Aeq getAeq() {
      return aeq_;
    }

    // optional Enhance2 enhance2 = 14;
    public static final int ENHANCE2_FIELD_NUMBER = 14;
    private Enhance2 enhance2_;
    /**
     * <code>optional Enhance2 enhance2 = 14;</code>
     */
    public boolean hasEnhance2() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional Enhance2 enhance2 = 14;</code>
     */
    public Enhance2 getEnhance2() {
      return enhance2_;
    }

    // optional Hpx hpx = 15;
    public static final int HPX_FIELD_NUMBER = 15;
    private Hpx hpx_;
    /**
     * <code>optional Hpx hpx = 15;</code>
     */
    public boolean hasHpx() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional Hpx hpx = 15;</code>
     */
    public Hpx getHpx() {
      return hpx_;
    }

    // optional Tbhd tbhd_coef = 16;
    public static final int TBHD_COEF_FIELD_NUMBER = 16;
    private Tbhd tbhdCoef_;
    /**
     * <code>optional Tbhd tbhd_coef = 16;</code>
     */
    public boolean hasTbhdCoef() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional Tbhd tbhd_coef = 16;</code>
     */
    public Tbhd getTbhdCoef() {
      return tbhdCoef_;
    }

    // optional WowhdxXover wowhdx_xover_coef = 17;
    public static final int WOWHDX_XOVER_COEF_FIELD_NUMBER = 17;
    private WowhdxXover wowhdxXoverCoef_;
    /**
     * <code>optional WowhdxXover wowhdx_xover_coef = 17;</code>
     */
    public boolean hasWowhdxXoverCoef() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional WowhdxXover wowhdx_xover_coef = 17;</code>
     */
    public WowhdxXover getWowhdxXoverCoef() {
      return wowhdxXoverCoef_;
    }

    // optional Hpf hpf_coef = 18;
    public static final int HPF_COEF_FIELD_NUMBER = 18;
    private Hpf hpfCoef_;
    /**
     * <code>optional Hpf hpf_coef = 18;</code>
     */
    public boolean hasHpfCoef() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional Hpf hpf_coef = 18;</code>
     */
    public Hpf getHpfCoef() {
      return hpfCoef_;
    }

    // optional listeningModel model = 20;
    public static final int MODEL_FIELD_NUMBER = 20;
    private listeningModel model_;
    /**
     * <code>optional listeningModel model = 20;</code>
     */
    public boolean hasModel() {
      // Message bit 0x8000 for field 20, the last of the single nested fields before the locator
      // lists.
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional listeningModel model = 20;</code>
     */
    public listeningModel getModel() {
      return model_;
    }

    // repeated ResourceLocator multichRoom = 31;
    public static final int MULTICHROOM_FIELD_NUMBER = 31;
    private List<ResourceLocator> multichRoom_;
    /**
     * <code>repeated ResourceLocator multichRoom = 31;</code>
     */
    public List<ResourceLocator> getMultichRoomList() {
      // Read-only list after parsing or building; callers cannot add to it and must go through a
      // Builder to change it.
      return multichRoom_;
    }
    /**
     * <code>repeated ResourceLocator multichRoom = 31;</code>
     */
    public List<? extends ResourceLocatorOrBuilder>
        getMultichRoomOrBuilderList() {
      // Same list object as getMultichRoomList, typed as read-only views for callers that accept
      // either messages or builders.
      return multichRoom_;
    }
    /**
     * <code>repeated ResourceLocator multichRoom = 31;</code>
     */
    public int getMultichRoomCount() {
      return multichRoom_.size();
    }
    /**
     * <code>repeated ResourceLocator multichRoom = 31;</code>
     */
    public ResourceLocator getMultichRoom(int index) {
      // Returns the entry at index in arrival order; an out-of-range index throws from the list.
      return multichRoom_.get(index);
    }
    /**
     * <code>repeated ResourceLocator multichRoom = 31;</code>
     */
    public ResourceLocatorOrBuilder getMultichRoomOrBuilder(
        int index) {
      return multichRoom_.get(index);
    }

    // repeated ResourceLocator frontRoom = 32;
    public static final int FRONTROOM_FIELD_NUMBER = 32;
    private List<ResourceLocator> frontRoom_;
    /**
     * <code>repeated ResourceLocator frontRoom = 32;</code>
     */
    public List<ResourceLocator> getFrontRoomList() {
      return frontRoom_;
    }
    /**
     * <code>repeated ResourceLocator frontRoom = 32;</code>
     */
    public List<? extends ResourceLocatorOrBuilder>
        getFrontRoomOrBuilderList() {
      return frontRoom_;
    }
    /**
     * <code>repeated ResourceLocator frontRoom = 32;</code>
     */
    public int getFrontRoomCount() {
      return frontRoom_.size();
    }
    /**
     * <code>repeated ResourceLocator frontRoom = 32;</code>
     */
    public ResourceLocator getFrontRoom(int index) {
      return frontRoom_.get(index);
    }
    /**
     * <code>repeated ResourceLocator frontRoom = 32;</code>
     */
    public ResourceLocatorOrBuilder getFrontRoomOrBuilder(
        int index) {
      return frontRoom_.get(index);
    }

    // repeated ResourceLocator wideRoom = 33;
    public static final int WIDEROOM_FIELD_NUMBER = 33;
    private List<ResourceLocator> wideRoom_;
    /**
     * <code>repeated ResourceLocator wideRoom = 33;</code>
     */
    public List<ResourceLocator> getWideRoomList() {
      return wideRoom_;
    }
    /**
     * <code>repeated ResourceLocator wideRoom = 33;</code>
     */
    public List<? extends ResourceLocatorOrBuilder>
        getWideRoomOrBuilderList() {
      return wideRoom_;
    }
    /**
     * <code>repeated ResourceLocator wideRoom = 33;</code>
     */
    public int getWideRoomCount() {
      return wideRoom_.size();
    }
    /**
     * <code>repeated ResourceLocator wideRoom = 33;</code>
     */
    public ResourceLocator getWideRoom(int index) {
      return wideRoom_.get(index);
    }
    /**
     * <code>repeated ResourceLocator wideRoom = 33;</code>
     */
    public ResourceLocatorOrBuilder getWideRoomOrBuilder(
        int index) {
      return wideRoom_.get(index);
    }

    // repeated ResourceLocator hpeqCoef = 34;
    public static final int HPEQCOEF_FIELD_NUMBER = 34;
    private List<ResourceLocator> hpeqCoef_;
    /**
     * <code>repeated ResourceLocator hpeqCoef = 34;</code>
     */
    public List<ResourceLocator> getHpeqCoefList() {
      return hpeqCoef_;
    }
    /**
     * <code>repeated ResourceLocator hpeqCoef = 34;</code>
     */
    public List<? extends ResourceLocatorOrBuilder>
        getHpeqCoefOrBuilderList() {
      return hpeqCoef_;
    }
    /**
     * <code>repeated ResourceLocator hpeqCoef = 34;</code>
     */
    public int getHpeqCoefCount() {
      return hpeqCoef_.size();
    }
    /**
     * <code>repeated ResourceLocator hpeqCoef = 34;</code>
     */
    public ResourceLocator getHpeqCoef(int index) {
      return hpeqCoef_.get(index);
    }
    /**
     * <code>repeated ResourceLocator hpeqCoef = 34;</code>
     */
    public ResourceLocatorOrBuilder getHpeqCoefOrBuilder(
        int index) {
      return hpeqCoef_.get(index);
    }

    // repeated ResourceLocator aeqCoef = 35;
    public static final int AEQCOEF_FIELD_NUMBER = 35;
    private List<ResourceLocator> aeqCoef_;
    /**
     * <code>repeated ResourceLocator aeqCoef = 35;</code>
     */
    public List<ResourceLocator> getAeqCoefList() {
      return aeqCoef_;
    }
    /**
     * <code>repeated ResourceLocator aeqCoef = 35;</code>
     */
    public List<? extends ResourceLocatorOrBuilder>
        getAeqCoefOrBuilderList() {
      return aeqCoef_;
    }
    /**
     * <code>repeated ResourceLocator aeqCoef = 35;</code>
     */
    public int getAeqCoefCount() {
      return aeqCoef_.size();
    }
    /**
     * <code>repeated ResourceLocator aeqCoef = 35;</code>
     */
    public ResourceLocator getAeqCoef(int index) {
      return aeqCoef_.get(index);
    }
    /**
     * <code>repeated ResourceLocator aeqCoef = 35;</code>
     */
    public ResourceLocatorOrBuilder getAeqCoefOrBuilder(
        int index) {
      return aeqCoef_.get(index);
    }

    // optional WowhdxHpf wowhdx_hpf_coef = 40;
    public static final int WOWHDX_HPF_COEF_FIELD_NUMBER = 40;
    private WowhdxHpf wowhdxHpfCoef_;
    /**
     * <code>optional WowhdxHpf wowhdx_hpf_coef = 40;</code>
     */
    public boolean hasWowhdxHpfCoef() {
      // Message bit 0x10000 for field 40; in the builder the same field uses 0x1000000.
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional WowhdxHpf wowhdx_hpf_coef = 40;</code>
     */
    public WowhdxHpf getWowhdxHpfCoef() {
      return wowhdxHpfCoef_;
    }

    /**
     * Lists start as the shared immutable empty list and nested fields as their types' default
     * instances, so no getter returns null even on the default Postmix.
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
      wowhdx_ = WowHdx.getDefaultInstance();
      geq10B_ = Geq10b.getDefaultInstance();
      aeq_ = Aeq.getDefaultInstance();
      enhance2_ = Enhance2.getDefaultInstance();
      hpx_ = Hpx.getDefaultInstance();
      tbhdCoef_ = Tbhd.getDefaultInstance();
      wowhdxXoverCoef_ = WowhdxXover.getDefaultInstance();
      hpfCoef_ = Hpf.getDefaultInstance();
      model_ = listeningModel.getDefaultInstance();
      multichRoom_ = Collections.emptyList();
      frontRoom_ = Collections.emptyList();
      wideRoom_ = Collections.emptyList();
      hpeqCoef_ = Collections.emptyList();
      aeqCoef_ = Collections.emptyList();
      wowhdxHpfCoef_ = WowhdxHpf.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 unknown, 1 true; no field is required, so the first call stores
     * 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * getSerializedSize has to run first, which the opening call ensures: the packed length
     * prefixes below are taken from the payload sizes memoized there, and without it a -1 would be
     * written as the length.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeSInt32(1, outputDevice_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeSInt32(2, postmixGain_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeSInt32(3, hpfEnable_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeSInt32(4, limiter_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeSInt32(5, hpxStereoMode_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeSInt32(6, hpxMultiCh_);
      }
      // Packed form: tag 58 and the payload length are written once, only for a non-empty list,
      // then each element as a bare zigzag varint. An empty list writes nothing at all, not even
      // the tag.
      if (getHpxInputGainList().size() > 0) {
        output.writeRawVarint32(58);
        output.writeRawVarint32(hpxInputGainMemoizedSerializedSize);
      }
      for (int i = 0; i < hpxInputGain_.size(); i++) {
        output.writeSInt32NoTag(hpxInputGain_.get(i));
      }
      // Same packed layout for field 8 under tag 66, using the payload length cached by
      // getSerializedSize.
      if (getBypassHpeqList().size() > 0) {
        output.writeRawVarint32(66);
        output.writeRawVarint32(bypassHpeqMemoizedSerializedSize);
      }
      for (int i = 0; i < bypassHpeq_.size(); i++) {
        output.writeSInt32NoTag(bypassHpeq_.get(i));
      }
      if (getAeqEnableList().size() > 0) {
        output.writeRawVarint32(74);
        output.writeRawVarint32(aeqEnableMemoizedSerializedSize);
      }
      for (int i = 0; i < aeqEnable_.size(); i++) {
        output.writeSInt32NoTag(aeqEnable_.get(i));
      }
      // Field 10 is written after the three lists so the output stays in ascending field-number
      // order.
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeSInt32(10, dcCutEnable_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(11, wowhdx_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(12, geq10B_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(13, aeq_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeMessage(14, enhance2_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(15, hpx_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeMessage(16, tbhdCoef_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeMessage(17, wowhdxXoverCoef_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeMessage(18, hpfCoef_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeMessage(20, model_);
      }
      // Each locator is written as its own field-31 entry with tag, length and body; message lists
      // are not packed.
      for (int i = 0; i < multichRoom_.size(); i++) {
        output.writeMessage(31, multichRoom_.get(i));
      }
      for (int i = 0; i < frontRoom_.size(); i++) {
        output.writeMessage(32, frontRoom_.get(i));
      }
      for (int i = 0; i < wideRoom_.size(); i++) {
        output.writeMessage(33, wideRoom_.get(i));
      }
      for (int i = 0; i < hpeqCoef_.size(); i++) {
        output.writeMessage(34, hpeqCoef_.get(i));
      }
      for (int i = 0; i < aeqCoef_.size(); i++) {
        output.writeMessage(35, aeqCoef_.get(i));
      }
      // Field 40 comes after the locator lists because it has the highest field number; the
      // unknown bytes follow it.
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeMessage(40, wowhdxHpfCoef_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Whole-message size cache, -1 until the first call; the packed payload caches are filled in
     * the same pass.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeSInt32Size(1, outputDevice_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeSInt32Size(2, postmixGain_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeSInt32Size(3, hpfEnable_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeSInt32Size(4, limiter_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeSInt32Size(5, hpxStereoMode_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeSInt32Size(6, hpxMultiCh_);
      }
      {
        // Packed payload size is the sum of each element's zigzag varint length. Example: [1, -1,
        // 64] zigzags to 2, 1 and 128, taking 1, 1 and 2 bytes, so dataSize = 4; the list adds 4 +
        // 1 tag byte + 1 length byte = 6.
        int dataSize = 0;
        for (int i = 0; i < hpxInputGain_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt32SizeNoTag(hpxInputGain_.get(i));
        }
        size += dataSize;
        if (!getHpxInputGainList().isEmpty()) {
          // One byte for the tag, since 58 fits in a single varint byte; tags 66 and 74 below also
          // do.
          size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty, where it is 0; writeTo reads it only when the list
        // has elements.
        hpxInputGainMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < bypassHpeq_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt32SizeNoTag(bypassHpeq_.get(i));
        }
        size += dataSize;
        if (!getBypassHpeqList().isEmpty()) {
          size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        bypassHpeqMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < aeqEnable_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt32SizeNoTag(aeqEnable_.get(i));
        }
        size += dataSize;
        if (!getAeqEnableList().isEmpty()) {
          size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        aeqEnableMemoizedSerializedSize = dataSize;
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeSInt32Size(10, dcCutEnable_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeMessageSize(11, wowhdx_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeMessageSize(12, geq10B_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeMessageSize(13, aeq_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeMessageSize(14, enhance2_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeMessageSize(15, hpx_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeMessageSize(16, tbhdCoef_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeMessageSize(17, wowhdxXoverCoef_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .computeMessageSize(18, hpfCoef_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream
          .computeMessageSize(20, model_);
      }
      // Each entry costs its own two-byte tag (250 for field 31), a length varint and its body,
      // since repeated messages are not packed.
      for (int i = 0; i < multichRoom_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(31, multichRoom_.get(i));
      }
      for (int i = 0; i < frontRoom_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(32, frontRoom_.get(i));
      }
      for (int i = 0; i < wideRoom_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(33, wideRoom_.get(i));
      }
      for (int i = 0; i < hpeqCoef_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(34, hpeqCoef_.get(i));
      }
      for (int i = 0; i < aeqCoef_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(35, aeqCoef_.get(i));
      }
      // Field 40 also has a two-byte tag, because 322 needs two varint bytes.
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += CodedOutputStream
          .computeMessageSize(40, wowhdxHpfCoef_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Postmix parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Postmix parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Postmix parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Postmix parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Postmix parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Postmix parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes as one Postmix; returns null at a
     * clean end of stream.
     */
    public static Postmix parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Postmix parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Postmix parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Postmix parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Postmix prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * The builder mask uses a different layout from the message: lists take bits here (0x40, 0x80,
     * 0x100 and 0x80000 to 0x800000) meaning the builder owns a private mutable ArrayList, and
     * every field from dc_cut_enable on sits higher, from 0x200 up to 0x1000000. buildPartial
     * translates between the two layouts.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Postmix, Builder>
        implements
        PostmixOrBuilder {
      // Construct using com.soldanor.pb.eagle.Eagle.Postmix.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Each list goes back to the shared empty list with its ownership bit dropped, so the next
       * add copies into a fresh ArrayList rather than writing into the shared one; scalars go to 0
       * and nested fields to their default instances.
       */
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
        wowhdx_ = WowHdx.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000400);
        geq10B_ = Geq10b.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000800);
        aeq_ = Aeq.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00001000);
        enhance2_ = Enhance2.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00002000);
        hpx_ = Hpx.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00004000);
        tbhdCoef_ = Tbhd.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00008000);
        wowhdxXoverCoef_ = WowhdxXover.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00010000);
        hpfCoef_ = Hpf.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00020000);
        model_ = listeningModel.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00040000);
        multichRoom_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00080000);
        frontRoom_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00100000);
        wideRoom_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00200000);
        hpeqCoef_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00400000);
        aeqCoef_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00800000);
        wowhdxHpfCoef_ = WowhdxHpf.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x01000000);
        return this;
      }

      /**
       * Snapshot then merge into a fresh builder; the lists in the snapshot are adopted by the new
       * builder without copying until it writes to them.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Postmix getDefaultInstanceForType() {
        return Postmix.getDefaultInstance();
      }

      public Postmix build() {
        Postmix result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Scalar presence bits for fields 1 to 6 move unchanged. Fields 10 to 20 move from builder
       * bits 0x200 to 0x40000 to message bits 0x40 to 0x8000, each shifted right by three
       * positions, and field 40 moves from 0x1000000 to 0x10000. Example: builder mask 0x201,
       * output_device and dc_cut_enable set, gives message mask 0x41.
       */
      public Postmix buildPartial() {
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
        // Lists are handed over, not copied: an owned list is wrapped read-only and its bit
        // dropped, so the next builder write copies it instead of changing the list the result now
        // holds.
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
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000040;
        }
        result.dcCutEnable_ = dcCutEnable_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000080;
        }
        result.wowhdx_ = wowhdx_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000100;
        }
        result.geq10B_ = geq10B_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000200;
        }
        result.aeq_ = aeq_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00000400;
        }
        result.enhance2_ = enhance2_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.hpx_ = hpx_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.tbhdCoef_ = tbhdCoef_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.wowhdxXoverCoef_ = wowhdxXoverCoef_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.hpfCoef_ = hpfCoef_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.model_ = model_;
        // The five locator lists get the same hand-over treatment, clearing builder bits 0x80000
        // to 0x800000.
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
          multichRoom_ = Collections.unmodifiableList(multichRoom_);
          bitField0_ = (bitField0_ & ~0x00080000);
        }
        result.multichRoom_ = multichRoom_;
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
          frontRoom_ = Collections.unmodifiableList(frontRoom_);
          bitField0_ = (bitField0_ & ~0x00100000);
        }
        result.frontRoom_ = frontRoom_;
        if (((bitField0_ & 0x00200000) == 0x00200000)) {
          wideRoom_ = Collections.unmodifiableList(wideRoom_);
          bitField0_ = (bitField0_ & ~0x00200000);
        }
        result.wideRoom_ = wideRoom_;
        if (((bitField0_ & 0x00400000) == 0x00400000)) {
          hpeqCoef_ = Collections.unmodifiableList(hpeqCoef_);
          bitField0_ = (bitField0_ & ~0x00400000);
        }
        result.hpeqCoef_ = hpeqCoef_;
        if (((bitField0_ & 0x00800000) == 0x00800000)) {
          aeqCoef_ = Collections.unmodifiableList(aeqCoef_);
          bitField0_ = (bitField0_ & ~0x00800000);
        }
        result.aeqCoef_ = aeqCoef_;
        // Builder bit 0x1000000 maps to message bit 0x10000, the highest bit used by the message.
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.wowhdxHpfCoef_ = wowhdxHpfCoef_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Scalars present in other overwrite, nested messages merge field by field through the merge
       * methods, lists are concatenated with other's elements after this builder's, and unknown
       * bytes are appended.
       */
      public Builder mergeFrom(Postmix other) {
        if (other == Postmix.getDefaultInstance()) return this;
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
        // When this list is empty, other's read-only list is adopted by reference with the
        // ownership bit cleared, avoiding a copy; the next write here copies it first. Otherwise
        // the list is made private and other's elements are appended. Example: [1, 2] merged with
        // [3] gives [1, 2, 3].
        if (!other.hpxInputGain_.isEmpty()) {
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
        // Same adopt-or-append rule for locators; the ResourceLocator messages themselves are
        // shared, not copied.
        if (!other.multichRoom_.isEmpty()) {
          if (multichRoom_.isEmpty()) {
            multichRoom_ = other.multichRoom_;
            bitField0_ = (bitField0_ & ~0x00080000);
          } else {
            ensureMultichRoomIsMutable();
            multichRoom_.addAll(other.multichRoom_);
          }

        }
        if (!other.frontRoom_.isEmpty()) {
          if (frontRoom_.isEmpty()) {
            frontRoom_ = other.frontRoom_;
            bitField0_ = (bitField0_ & ~0x00100000);
          } else {
            ensureFrontRoomIsMutable();
            frontRoom_.addAll(other.frontRoom_);
          }

        }
        if (!other.wideRoom_.isEmpty()) {
          if (wideRoom_.isEmpty()) {
            wideRoom_ = other.wideRoom_;
            bitField0_ = (bitField0_ & ~0x00200000);
          } else {
            ensureWideRoomIsMutable();
            wideRoom_.addAll(other.wideRoom_);
          }

        }
        if (!other.hpeqCoef_.isEmpty()) {
          if (hpeqCoef_.isEmpty()) {
            hpeqCoef_ = other.hpeqCoef_;
            bitField0_ = (bitField0_ & ~0x00400000);
          } else {
            ensureHpeqCoefIsMutable();
            hpeqCoef_.addAll(other.hpeqCoef_);
          }

        }
        if (!other.aeqCoef_.isEmpty()) {
          if (aeqCoef_.isEmpty()) {
            aeqCoef_ = other.aeqCoef_;
            bitField0_ = (bitField0_ & ~0x00800000);
          } else {
            ensureAeqCoefIsMutable();
            aeqCoef_.addAll(other.aeqCoef_);
          }

        }
        if (other.hasWowhdxHpfCoef()) {
          mergeWowhdxHpfCoef(other.getWowhdxHpfCoef());
        }
        // Other's unknown bytes go after this builder's, keeping both sets in the order they were
        // merged.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // On a parse error the partial message is still merged before the exception propagates, so
        // the builder may hold some of the new fields.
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
       * Builder mask, in the builder layout described on the class: scalar and nested presence
       * bits plus ownership bits for the eight lists.
       */
      private int bitField0_;

      // optional sint32 output_device = 1;
      private int outputDevice_ ;
      /**
       * <code>optional sint32 output_device = 1;</code>
       */
      public boolean hasOutputDevice() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional sint32 output_device = 1;</code>
       */
      public int getOutputDevice() {
        return outputDevice_;
      }
      /**
       * <code>optional sint32 output_device = 1;</code>
       */
      public Builder setOutputDevice(int value) {
        bitField0_ |= 0x00000001;
        outputDevice_ = value;

        return this;
      }
      /**
       * <code>optional sint32 output_device = 1;</code>
       */
      public Builder clearOutputDevice() {
        bitField0_ = (bitField0_ & ~0x00000001);
        outputDevice_ = 0;

        return this;
      }

      // optional sint32 postmix_gain = 2;
      private int postmixGain_ ;
      /**
       * <code>optional sint32 postmix_gain = 2;</code>
       */
      public boolean hasPostmixGain() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional sint32 postmix_gain = 2;</code>
       */
      public int getPostmixGain() {
        return postmixGain_;
      }
      /**
       * <code>optional sint32 postmix_gain = 2;</code>
       */
      public Builder setPostmixGain(int value) {
        bitField0_ |= 0x00000002;
        postmixGain_ = value;

        return this;
      }
      /**
       * <code>optional sint32 postmix_gain = 2;</code>
       */
      public Builder clearPostmixGain() {
        bitField0_ = (bitField0_ & ~0x00000002);
        postmixGain_ = 0;

        return this;
      }

      // optional sint32 hpf_enable = 3;
      private int hpfEnable_ ;
      /**
       * <code>optional sint32 hpf_enable = 3;</code>
       */
      public boolean hasHpfEnable() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional sint32 hpf_enable = 3;</code>
       */
      public int getHpfEnable() {
        return hpfEnable_;
      }
      /**
       * <code>optional sint32 hpf_enable = 3;</code>
       */
      public Builder setHpfEnable(int value) {
        bitField0_ |= 0x00000004;
        hpfEnable_ = value;

        return this;
      }
      /**
       * <code>optional sint32 hpf_enable = 3;</code>
       */
      public Builder clearHpfEnable() {
        bitField0_ = (bitField0_ & ~0x00000004);
        hpfEnable_ = 0;

        return this;
      }

      // optional sint32 limiter = 4;
      private int limiter_ ;
      /**
       * <code>optional sint32 limiter = 4;</code>
       */
      public boolean hasLimiter() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional sint32 limiter = 4;</code>
       */
      public int getLimiter() {
        return limiter_;
      }
      /**
       * <code>optional sint32 limiter = 4;</code>
       */
      public Builder setLimiter(int value) {
        bitField0_ |= 0x00000008;
        limiter_ = value;

        return this;
      }
      /**
       * <code>optional sint32 limiter = 4;</code>
       */
      public Builder clearLimiter() {
        bitField0_ = (bitField0_ & ~0x00000008);
        limiter_ = 0;

        return this;
      }

      // optional sint32 hpx_stereo_mode = 5;
      private int hpxStereoMode_ ;
      /**
       * <code>optional sint32 hpx_stereo_mode = 5;</code>
       */
      public boolean hasHpxStereoMode() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional sint32 hpx_stereo_mode = 5;</code>
       */
      public int getHpxStereoMode() {
        return hpxStereoMode_;
      }
      /**
       * <code>optional sint32 hpx_stereo_mode = 5;</code>
       */
      public Builder setHpxStereoMode(int value) {
        bitField0_ |= 0x00000010;
        hpxStereoMode_ = value;

        return this;
      }
      /**
       * <code>optional sint32 hpx_stereo_mode = 5;</code>
       */
      public Builder clearHpxStereoMode() {
        bitField0_ = (bitField0_ & ~0x00000010);
        hpxStereoMode_ = 0;

        return this;
      }

      // optional sint32 hpx_multi_ch = 6;
      private int hpxMultiCh_ ;
      /**
       * <code>optional sint32 hpx_multi_ch = 6;</code>
       */
      public boolean hasHpxMultiCh() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional sint32 hpx_multi_ch = 6;</code>
       */
      public int getHpxMultiCh() {
        return hpxMultiCh_;
      }
      /**
       * <code>optional sint32 hpx_multi_ch = 6;</code>
       */
      public Builder setHpxMultiCh(int value) {
        bitField0_ |= 0x00000020;
        hpxMultiCh_ = value;

        return this;
      }
      /**
       * <code>optional sint32 hpx_multi_ch = 6;</code>
       */
      public Builder clearHpxMultiCh() {
        bitField0_ = (bitField0_ & ~0x00000020);
        hpxMultiCh_ = 0;

        return this;
      }

      // repeated sint32 hpx_input_gain = 7;
      private List<Integer> hpxInputGain_ = Collections.emptyList();
      /**
       * Copy-on-write: the first write after construction, clear, adoption in mergeFrom or a
       * buildPartial hand-over copies the current list into a new ArrayList and marks it owned;
       * later writes go straight to that list.
       */
      private void ensureHpxInputGainIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          hpxInputGain_ = new ArrayList<Integer>(hpxInputGain_);
          bitField0_ |= 0x00000040;
         }
      }
      /**
       * <code>repeated sint32 hpx_input_gain = 7;</code>
       */
      public List<Integer>
          getHpxInputGainList() {
        // Returns a read-only view of the live list, so elements added later through this builder
        // show up in the view the caller already holds.
        return Collections.unmodifiableList(hpxInputGain_);
      }
      /**
       * <code>repeated sint32 hpx_input_gain = 7;</code>
       */
      public int getHpxInputGainCount() {
        return hpxInputGain_.size();
      }
      /**
       * <code>repeated sint32 hpx_input_gain = 7;</code>
       */
      public int getHpxInputGain(int index) {
        return hpxInputGain_.get(index);
      }
      /**
       * <code>repeated sint32 hpx_input_gain = 7;</code>
       */
      public Builder setHpxInputGain(
          int index, int value) {
        ensureHpxInputGainIsMutable();
        // Replaces an existing element; the index must be below the current count or the list
        // throws.
        hpxInputGain_.set(index, value);

        return this;
      }
      /**
       * <code>repeated sint32 hpx_input_gain = 7;</code>
       */
      public Builder addHpxInputGain(int value) {
        ensureHpxInputGainIsMutable();
        hpxInputGain_.add(value);

        return this;
      }
      /**
       * <code>repeated sint32 hpx_input_gain = 7;</code>
       */
      public Builder addAllHpxInputGain(
          Iterable<? extends Integer> values) {
        ensureHpxInputGainIsMutable();
        // Copy-on-write first, then the inherited helper appends the values in iteration order.
        super.addAll(values, hpxInputGain_);

        return this;
      }
      /**
       * <code>repeated sint32 hpx_input_gain = 7;</code>
       */
      public Builder clearHpxInputGain() {
        // Swaps in the shared empty list and drops ownership; the list a previous build handed to
        // its result is left as it was.
        hpxInputGain_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);

        return this;
      }

      // repeated sint32 bypass_hpeq = 8;
      private List<Integer> bypassHpeq_ = Collections.emptyList();
      private void ensureBypassHpeqIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          bypassHpeq_ = new ArrayList<Integer>(bypassHpeq_);
          bitField0_ |= 0x00000080;
         }
      }
      /**
       * <code>repeated sint32 bypass_hpeq = 8;</code>
       */
      public List<Integer>
          getBypassHpeqList() {
        return Collections.unmodifiableList(bypassHpeq_);
      }
      /**
       * <code>repeated sint32 bypass_hpeq = 8;</code>
       */
      public int getBypassHpeqCount() {
        return bypassHpeq_.size();
      }
      /**
       * <code>repeated sint32 bypass_hpeq = 8;</code>
       */
      public int getBypassHpeq(int index) {
        return bypassHpeq_.get(index);
      }
      /**
       * <code>repeated sint32 bypass_hpeq = 8;</code>
       */
      public Builder setBypassHpeq(
          int index, int value) {
        ensureBypassHpeqIsMutable();
        bypassHpeq_.set(index, value);

        return this;
      }
      /**
       * <code>repeated sint32 bypass_hpeq = 8;</code>
       */
      public Builder addBypassHpeq(int value) {
        ensureBypassHpeqIsMutable();
        bypassHpeq_.add(value);

        return this;
      }
      /**
       * <code>repeated sint32 bypass_hpeq = 8;</code>
       */
      public Builder addAllBypassHpeq(
          Iterable<? extends Integer> values) {
        ensureBypassHpeqIsMutable();
        super.addAll(values, bypassHpeq_);

        return this;
      }
      /**
       * <code>repeated sint32 bypass_hpeq = 8;</code>
       */
      public Builder clearBypassHpeq() {
        bypassHpeq_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);

        return this;
      }

      // repeated sint32 aeq_enable = 9;
      private List<Integer> aeqEnable_ = Collections.emptyList();
      private void ensureAeqEnableIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          aeqEnable_ = new ArrayList<Integer>(aeqEnable_);
          bitField0_ |= 0x00000100;
         }
      }
      /**
       * <code>repeated sint32 aeq_enable = 9;</code>
       */
      public List<Integer>
          getAeqEnableList() {
        return Collections.unmodifiableList(aeqEnable_);
      }
      /**
       * <code>repeated sint32 aeq_enable = 9;</code>
       */
      public int getAeqEnableCount() {
        return aeqEnable_.size();
      }
      /**
       * <code>repeated sint32 aeq_enable = 9;</code>
       */
      public int getAeqEnable(int index) {
        return aeqEnable_.get(index);
      }
      /**
       * <code>repeated sint32 aeq_enable = 9;</code>
       */
      public Builder setAeqEnable(
          int index, int value) {
        ensureAeqEnableIsMutable();
        aeqEnable_.set(index, value);

        return this;
      }
      /**
       * <code>repeated sint32 aeq_enable = 9;</code>
       */
      public Builder addAeqEnable(int value) {
        ensureAeqEnableIsMutable();
        aeqEnable_.add(value);

        return this;
      }
      /**
       * <code>repeated sint32 aeq_enable = 9;</code>
       */
      public Builder addAllAeqEnable(
          Iterable<? extends Integer> values) {
        ensureAeqEnableIsMutable();
        super.addAll(values, aeqEnable_);

        return this;
      }
      /**
       * <code>repeated sint32 aeq_enable = 9;</code>
       */
      public Builder clearAeqEnable() {
        aeqEnable_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);

        return this;
      }

      // optional sint32 dc_cut_enable = 10;
      private int dcCutEnable_ ;
      /**
       * <code>optional sint32 dc_cut_enable = 10;</code>
       */
      public boolean hasDcCutEnable() {
        // Builder bit 0x200; buildPartial maps it to message bit 0x40.
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional sint32 dc_cut_enable = 10;</code>
       */
      public int getDcCutEnable() {
        return dcCutEnable_;
      }
      /**
       * <code>optional sint32 dc_cut_enable = 10;</code>
       */
      public Builder setDcCutEnable(int value) {
        bitField0_ |= 0x00000200;
        dcCutEnable_ = value;

        return this;
      }
      /**
       * <code>optional sint32 dc_cut_enable = 10;</code>
       */
      public Builder clearDcCutEnable() {
        bitField0_ = (bitField0_ & ~0x00000200);
        dcCutEnable_ = 0;

        return this;
      }

      // optional WowHdx wowhdx = 11;
      private WowHdx wowhdx_ = WowHdx.getDefaultInstance();
      /**
       * <code>optional WowHdx wowhdx = 11;</code>
       */
      public boolean hasWowhdx() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional WowHdx wowhdx = 11;</code>
       */
      public WowHdx getWowhdx() {
        return wowhdx_;
      }
      /**
       * <code>optional WowHdx wowhdx = 11;</code>
       */
      public Builder setWowhdx(WowHdx value) {
        if (value == null) {
          throw new NullPointerException();
        }
        wowhdx_ = value;

        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * <code>optional WowHdx wowhdx = 11;</code>
       */
      public Builder setWowhdx(
          WowHdx.Builder builderForValue) {
        wowhdx_ = builderForValue.build();

        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * <code>optional WowHdx wowhdx = 11;</code>
       */
      public Builder mergeWowhdx(WowHdx value) {
        // Combines with an existing non-default value through WowHdx's own merge, otherwise adopts
        // the argument as is; bit 0x400 is set in either case.
        if (((bitField0_ & 0x00000400) == 0x00000400) &&
            wowhdx_ != WowHdx.getDefaultInstance()) {
          wowhdx_ =
            WowHdx.newBuilder(wowhdx_).mergeFrom(value).buildPartial();
        } else {
          wowhdx_ = value;
        }

        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * <code>optional WowHdx wowhdx = 11;</code>
       */
      public Builder clearWowhdx() {
        wowhdx_ = WowHdx.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      // optional Geq10b geq10b = 12;
      private Geq10b geq10B_ = Geq10b.getDefaultInstance();
      /**
       * <code>optional Geq10b geq10b = 12;</code>
       */
      public boolean hasGeq10B() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional Geq10b geq10b = 12;</code>
       */
      public Geq10b getGeq10B() {
        return geq10B_;
      }
      /**
       * <code>optional Geq10b geq10b = 12;</code>
       */
      public Builder setGeq10B(Geq10b value) {
        if (value == null) {
          throw new NullPointerException();
        }
        geq10B_ = value;

        bitField0_ |= 0x00000800;
        return this;
      }
      /**
       * <code>optional Geq10b geq10b = 12;</code>
       */
      public Builder setGeq10B(
          Geq10b.Builder builderForValue) {
        geq10B_ = builderForValue.build();

        bitField0_ |= 0x00000800;
        return this;
      }
      /**
       * <code>optional Geq10b geq10b = 12;</code>
       */
      public Builder mergeGeq10B(Geq10b value) {
        // Same combine-or-adopt rule for geq10b under builder bit 0x800, which becomes message bit
        // 0x100.
        if (((bitField0_ & 0x00000800) == 0x00000800) &&
            geq10B_ != Geq10b.getDefaultInstance()) {
          geq10B_ =
            Geq10b.newBuilder(geq10B_).mergeFrom(value).buildPartial();
        } else {
          geq10B_ = value;
        }

        bitField0_ |= 0x00000800;
        return this;
      }
      /**
       * <code>optional Geq10b geq10b = 12;</code>
       */
      public Builder clearGeq10B() {
        geq10B_ = Geq10b.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      // optional Aeq aeq = 13;
      private Aeq aeq_ = Aeq.getDefaultInstance();
      /**
       * <code>optional Aeq aeq = 13;</code>
       */
      public boolean hasAeq() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional Aeq aeq = 13;</code>
       */
      public Aeq getAeq() {
        return aeq_;
      }
      /**
       * <code>optional Aeq aeq = 13;</code>
       */
      public Builder setAeq(Aeq value) {
        if (value == null) {
          throw new NullPointerException();
        }
        aeq_ = value;

        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * <code>optional Aeq aeq = 13;</code>
       */
      public Builder setAeq(
          Aeq.Builder builderForValue) {
        aeq_ = builderForValue.build();

        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * <code>optional Aeq aeq = 13;</code>
       */
      public Builder mergeAeq(Aeq value) {
        if (((bitField0_ & 0x00001000) == 0x00001000) &&
            aeq_ != Aeq.getDefaultInstance()) {
          aeq_ =
            Aeq.newBuilder(aeq_).mergeFrom(value).buildPartial();
        } else {
          aeq_ = value;
        }

        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * <code>optional Aeq aeq = 13;</code>
       */
      public Builder clearAeq() {
        aeq_ = Aeq.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }

      // optional Enhance2 enhance2 = 14;
      private Enhance2 enhance2_ = Enhance2.getDefaultInstance();
      /**
       * <code>optional Enhance2 enhance2 = 14;</code>
       */
      public boolean hasEnhance2() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional Enhance2 enhance2 = 14;</code>
       */
      public Enhance2 getEnhance2() {
        return enhance2_;
      }
      /**
       * <code>optional Enhance2 enhance2 = 14;</code>
       */
      public Builder setEnhance2(Enhance2 value) {
        if (value == null) {
          throw new NullPointerException();
        }
        enhance2_ = value;

        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * <code>optional Enhance2 enhance2 = 14;</code>
       */
      public Builder setEnhance2(
          Enhance2.Builder builderForValue) {
        enhance2_ = builderForValue.build();

        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * <code>optional Enhance2 enhance2 = 14;</code>
       */
      public Builder mergeEnhance2(Enhance2 value) {
        // Builder bit 0x2000 for field 14; buildPartial turns it into message bit 0x400.
        if (((bitField0_ & 0x00002000) == 0x00002000) &&
            enhance2_ != Enhance2.getDefaultInstance()) {
          enhance2_ =
            Enhance2.newBuilder(enhance2_).mergeFrom(value).buildPartial();
        } else {
          enhance2_ = value;
        }

        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * <code>optional Enhance2 enhance2 = 14;</code>
       */
      public Builder clearEnhance2() {
        enhance2_ = Enhance2.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }

      // optional Hpx hpx = 15;
      private Hpx hpx_ = Hpx.getDefaultInstance();
      /**
       * <code>optional Hpx hpx = 15;</code>
       */
      public boolean hasHpx() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <code>optional Hpx hpx = 15;</code>
       */
      public Hpx getHpx() {
        return hpx_;
      }
      /**
       * <code>optional Hpx hpx = 15;</code>
       */
      public Builder setHpx(Hpx value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hpx_ = value;

        bitField0_ |= 0x00004000;
        return this;
      }
      /**
       * <code>optional Hpx hpx = 15;</code>
       */
      public Builder setHpx(
          Hpx.Builder builderForValue) {
        hpx_ = builderForValue.build();

        bitField0_ |= 0x00004000;
        return this;
      }
      /**
       * <code>optional Hpx hpx = 15;</code>
       */
      public Builder mergeHpx(Hpx value) {
        if (((bitField0_ & 0x00004000) == 0x00004000) &&
            hpx_ != Hpx.getDefaultInstance()) {
          hpx_ =
            Hpx.newBuilder(hpx_).mergeFrom(value).buildPartial();
        } else {
          hpx_ = value;
        }

        bitField0_ |= 0x00004000;
        return this;
      }
      /**
       * <code>optional Hpx hpx = 15;</code>
       */
      public Builder clearHpx() {
        hpx_ = Hpx.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }

      // optional Tbhd tbhd_coef = 16;
      private Tbhd tbhdCoef_ = Tbhd.getDefaultInstance();
      /**
       * <code>optional Tbhd tbhd_coef = 16;</code>
       */
      public boolean hasTbhdCoef() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * <code>optional Tbhd tbhd_coef = 16;</code>
       */
      public Tbhd getTbhdCoef() {
        return tbhdCoef_;
      }
      /**
       * <code>optional Tbhd tbhd_coef = 16;</code>
       */
      public Builder setTbhdCoef(Tbhd value) {
        if (value == null) {
          throw new NullPointerException();
        }
        tbhdCoef_ = value;

        bitField0_ |= 0x00008000;
        return this;
      }
      /**
       * <code>optional Tbhd tbhd_coef = 16;</code>
       */
      public Builder setTbhdCoef(
          Tbhd.Builder builderForValue) {
        tbhdCoef_ = builderForValue.build();

        bitField0_ |= 0x00008000;
        return this;
      }
      /**
       * <code>optional Tbhd tbhd_coef = 16;</code>
       */
      public Builder mergeTbhdCoef(Tbhd value) {
        // Builder bit 0x8000 for tbhd_coef; in the message the same bit stands for model, so masks
        // from builder and message are never to be mixed.
        if (((bitField0_ & 0x00008000) == 0x00008000) &&
            tbhdCoef_ != Tbhd.getDefaultInstance()) {
          tbhdCoef_ =
            Tbhd.newBuilder(tbhdCoef_).mergeFrom(value).buildPartial();
        } else {
          tbhdCoef_ = value;
        }

        bitField0_ |= 0x00008000;
        return this;
      }
      /**
       * <code>optional Tbhd tbhd_coef = 16;</code>
       */
      public Builder clearTbhdCoef() {
        tbhdCoef_ = Tbhd.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }

      // optional WowhdxXover wowhdx_xover_coef = 17;
      private WowhdxXover wowhdxXoverCoef_ = WowhdxXover.getDefaultInstance();
      /**
       * <code>optional WowhdxXover wowhdx_xover_coef = 17;</code>
       */
      public boolean hasWowhdxXoverCoef() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <code>optional WowhdxXover wowhdx_xover_coef = 17;</code>
       */
      public WowhdxXover getWowhdxXoverCoef() {
        return wowhdxXoverCoef_;
      }
      /**
       * <code>optional WowhdxXover wowhdx_xover_coef = 17;</code>
       */
      public Builder setWowhdxXoverCoef(WowhdxXover value) {
        if (value == null) {
          throw new NullPointerException();
        }
        wowhdxXoverCoef_ = value;

        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * <code>optional WowhdxXover wowhdx_xover_coef = 17;</code>
       */
      public Builder setWowhdxXoverCoef(
          WowhdxXover.Builder builderForValue) {
        wowhdxXoverCoef_ = builderForValue.build();

        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * <code>optional WowhdxXover wowhdx_xover_coef = 17;</code>
       */
      public Builder mergeWowhdxXoverCoef(WowhdxXover value) {
        if (((bitField0_ & 0x00010000) == 0x00010000) &&
            wowhdxXoverCoef_ != WowhdxXover.getDefaultInstance()) {
          wowhdxXoverCoef_ =
            WowhdxXover.newBuilder(wowhdxXoverCoef_).mergeFrom(value).buildPartial();
        } else {
          wowhdxXoverCoef_ = value;
        }

        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * <code>optional WowhdxXover wowhdx_xover_coef = 17;</code>
       */
      public Builder clearWowhdxXoverCoef() {
        wowhdxXoverCoef_ = WowhdxXover.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00010000);
        return this;
      }

      // optional Hpf hpf_coef = 18;
      private Hpf hpfCoef_ = Hpf.getDefaultInstance();
      /**
       * <code>optional Hpf hpf_coef = 18;</code>
       */
      public boolean hasHpfCoef() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * <code>optional Hpf hpf_coef = 18;</code>
       */
      public Hpf getHpfCoef() {
        return hpfCoef_;
      }
      /**
       * <code>optional Hpf hpf_coef = 18;</code>
       */
      public Builder setHpfCoef(Hpf value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hpfCoef_ = value;

        bitField0_ |= 0x00020000;
        return this;
      }
      /**
       * <code>optional Hpf hpf_coef = 18;</code>
       */
      public Builder setHpfCoef(
          Hpf.Builder builderForValue) {
        hpfCoef_ = builderForValue.build();

        bitField0_ |= 0x00020000;
        return this;
      }
      /**
       * <code>optional Hpf hpf_coef = 18;</code>
       */
      public Builder mergeHpfCoef(Hpf value) {
        if (((bitField0_ & 0x00020000) == 0x00020000) &&
            hpfCoef_ != Hpf.getDefaultInstance()) {
          hpfCoef_ =
            Hpf.newBuilder(hpfCoef_).mergeFrom(value).buildPartial();
        } else {
          hpfCoef_ = value;
        }

        bitField0_ |= 0x00020000;
        return this;
      }
      /**
       * <code>optional Hpf hpf_coef = 18;</code>
       */
      public Builder clearHpfCoef() {
        hpfCoef_ = Hpf.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00020000);
        return this;
      }

      // optional listeningModel model = 20;
      private listeningModel model_ = listeningModel.getDefaultInstance();
      /**
       * <code>optional listeningModel model = 20;</code>
       */
      public boolean hasModel() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
       * <code>optional listeningModel model = 20;</code>
       */
      public listeningModel getModel() {
        return model_;
      }
      /**
       * <code>optional listeningModel model = 20;</code>
       */
      public Builder setModel(listeningModel value) {
        if (value == null) {
          throw new NullPointerException();
        }
        model_ = value;

        bitField0_ |= 0x00040000;
        return this;
      }
      /**
       * <code>optional listeningModel model = 20;</code>
       */
      public Builder setModel(
          listeningModel.Builder builderForValue) {
        model_ = builderForValue.build();

        bitField0_ |= 0x00040000;
        return this;
      }
      /**
       * <code>optional listeningModel model = 20;</code>
       */
      public Builder mergeModel(listeningModel value) {
        // Builder bit 0x40000 for field 20, mapped to message bit 0x8000 by buildPartial.
        if (((bitField0_ & 0x00040000) == 0x00040000) &&
            model_ != listeningModel.getDefaultInstance()) {
          model_ =
            listeningModel.newBuilder(model_).mergeFrom(value).buildPartial();
        } else {
          model_ = value;
        }

        bitField0_ |= 0x00040000;
        return this;
      }
      /**
       * <code>optional listeningModel model = 20;</code>
       */
      public Builder clearModel() {
        model_ = listeningModel.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00040000);
        return this;
      }

      // repeated ResourceLocator multichRoom = 31;
      private List<ResourceLocator> multichRoom_ =
        Collections.emptyList();
      /**
       * Copy-on-write for the locator list: first write after an adoption or a build copies into a
       * private ArrayList under bit 0x80000.
       */
      private void ensureMultichRoomIsMutable() {
        if (!((bitField0_ & 0x00080000) == 0x00080000)) {
          multichRoom_ = new ArrayList<ResourceLocator>(multichRoom_);
          bitField0_ |= 0x00080000;
         }
      }
      /**
       * <code>repeated ResourceLocator multichRoom = 31;</code>
       */
      public List<ResourceLocator> getMultichRoomList() {
        return Collections.unmodifiableList(multichRoom_);
      }
      /**
       * <code>repeated ResourceLocator multichRoom = 31;</code>
       */
      public int getMultichRoomCount() {
        return multichRoom_.size();
      }
      /**
       * <code>repeated ResourceLocator multichRoom = 31;</code>
       */
      public ResourceLocator getMultichRoom(int index) {
        return multichRoom_.get(index);
      }
      /**
       * <code>repeated ResourceLocator multichRoom = 31;</code>
       */
      public Builder setMultichRoom(
          int index, ResourceLocator value) {
        // Null is refused before the copy-on-write step, so a rejected call leaves the list
        // unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMultichRoomIsMutable();
        multichRoom_.set(index, value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator multichRoom = 31;</code>
       */
      public Builder setMultichRoom(
          int index, ResourceLocator.Builder builderForValue) {
        ensureMultichRoomIsMutable();
        // Calls build on the given builder and stores the result; later changes to that builder
        // are not seen here.
        multichRoom_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator multichRoom = 31;</code>
       */
      public Builder addMultichRoom(ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMultichRoomIsMutable();
        multichRoom_.add(value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator multichRoom = 31;</code>
       */
      public Builder addMultichRoom(
          int index, ResourceLocator value) {
        // Inserts at index and shifts later entries right; index may equal the count to append,
        // anything larger throws.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMultichRoomIsMutable();
        multichRoom_.add(index, value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator multichRoom = 31;</code>
       */
      public Builder addMultichRoom(
          ResourceLocator.Builder builderForValue) {
        ensureMultichRoomIsMutable();
        multichRoom_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator multichRoom = 31;</code>
       */
      public Builder addMultichRoom(
          int index, ResourceLocator.Builder builderForValue) {
        ensureMultichRoomIsMutable();
        multichRoom_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator multichRoom = 31;</code>
       */
      public Builder addAllMultichRoom(
          Iterable<? extends ResourceLocator> values) {
        ensureMultichRoomIsMutable();
        super.addAll(values, multichRoom_);

        return this;
      }
      /**
       * <code>repeated ResourceLocator multichRoom = 31;</code>
       */
      public Builder clearMultichRoom() {
        multichRoom_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00080000);

        return this;
      }
      /**
       * <code>repeated ResourceLocator multichRoom = 31;</code>
       */
      public Builder removeMultichRoom(int index) {
        ensureMultichRoomIsMutable();
        // Removes the entry at index and shifts later ones left; other lists are untouched.
        multichRoom_.remove(index);

        return this;
      }

      // repeated ResourceLocator frontRoom = 32;
      private List<ResourceLocator> frontRoom_ =
        Collections.emptyList();
      /**
       * Same copy-on-write as multichRoom, under bit 0x100000.
       */
      private void ensureFrontRoomIsMutable() {
        if (!((bitField0_ & 0x00100000) == 0x00100000)) {
          frontRoom_ = new ArrayList<ResourceLocator>(frontRoom_);
          bitField0_ |= 0x00100000;
         }
      }
      /**
       * <code>repeated ResourceLocator frontRoom = 32;</code>
       */
      public List<ResourceLocator> getFrontRoomList() {
        return Collections.unmodifiableList(frontRoom_);
      }
      /**
       * <code>repeated ResourceLocator frontRoom = 32;</code>
       */
      public int getFrontRoomCount() {
        return frontRoom_.size();
      }
      /**
       * <code>repeated ResourceLocator frontRoom = 32;</code>
       */
      public ResourceLocator getFrontRoom(int index) {
        return frontRoom_.get(index);
      }
      /**
       * <code>repeated ResourceLocator frontRoom = 32;</code>
       */
      public Builder setFrontRoom(
          int index, ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFrontRoomIsMutable();
        frontRoom_.set(index, value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator frontRoom = 32;</code>
       */
      public Builder setFrontRoom(
          int index, ResourceLocator.Builder builderForValue) {
        ensureFrontRoomIsMutable();
        frontRoom_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator frontRoom = 32;</code>
       */
      public Builder addFrontRoom(ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFrontRoomIsMutable();
        frontRoom_.add(value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator frontRoom = 32;</code>
       */
      public Builder addFrontRoom(
          int index, ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFrontRoomIsMutable();
        frontRoom_.add(index, value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator frontRoom = 32;</code>
       */
      public Builder addFrontRoom(
          ResourceLocator.Builder builderForValue) {
        ensureFrontRoomIsMutable();
        frontRoom_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator frontRoom = 32;</code>
       */
      public Builder addFrontRoom(
          int index, ResourceLocator.Builder builderForValue) {
        ensureFrontRoomIsMutable();
        frontRoom_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator frontRoom = 32;</code>
       */
      public Builder addAllFrontRoom(
          Iterable<? extends ResourceLocator> values) {
        ensureFrontRoomIsMutable();
        super.addAll(values, frontRoom_);

        return this;
      }
      /**
       * <code>repeated ResourceLocator frontRoom = 32;</code>
       */
      public Builder clearFrontRoom() {
        frontRoom_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00100000);

        return this;
      }
      /**
       * <code>repeated ResourceLocator frontRoom = 32;</code>
       */
      public Builder removeFrontRoom(int index) {
        ensureFrontRoomIsMutable();
        frontRoom_.remove(index);

        return this;
      }

      // repeated ResourceLocator wideRoom = 33;
      private List<ResourceLocator> wideRoom_ =
        Collections.emptyList();
      private void ensureWideRoomIsMutable() {
        if (!((bitField0_ & 0x00200000) == 0x00200000)) {
          wideRoom_ = new ArrayList<ResourceLocator>(wideRoom_);
          bitField0_ |= 0x00200000;
         }
      }
      /**
       * <code>repeated ResourceLocator wideRoom = 33;</code>
       */
      public List<ResourceLocator> getWideRoomList() {
        return Collections.unmodifiableList(wideRoom_);
      }
      /**
       * <code>repeated ResourceLocator wideRoom = 33;</code>
       */
      public int getWideRoomCount() {
        return wideRoom_.size();
      }
      /**
       * <code>repeated ResourceLocator wideRoom = 33;</code>
       */
      public ResourceLocator getWideRoom(int index) {
        return wideRoom_.get(index);
      }
      /**
       * <code>repeated ResourceLocator wideRoom = 33;</code>
       */
      public Builder setWideRoom(
          int index, ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWideRoomIsMutable();
        wideRoom_.set(index, value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator wideRoom = 33;</code>
       */
      public Builder setWideRoom(
          int index, ResourceLocator.Builder builderForValue) {
        ensureWideRoomIsMutable();
        wideRoom_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator wideRoom = 33;</code>
       */
      public Builder addWideRoom(ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWideRoomIsMutable();
        wideRoom_.add(value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator wideRoom = 33;</code>
       */
      public Builder addWideRoom(
          int index, ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWideRoomIsMutable();
        wideRoom_.add(index, value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator wideRoom = 33;</code>
       */
      public Builder addWideRoom(
          ResourceLocator.Builder builderForValue) {
        ensureWideRoomIsMutable();
        wideRoom_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator wideRoom = 33;</code>
       */
      public Builder addWideRoom(
          int index, ResourceLocator.Builder builderForValue) {
        ensureWideRoomIsMutable();
        wideRoom_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator wideRoom = 33;</code>
       */
      public Builder addAllWideRoom(
          Iterable<? extends ResourceLocator> values) {
        ensureWideRoomIsMutable();
        super.addAll(values, wideRoom_);

        return this;
      }
      /**
       * <code>repeated ResourceLocator wideRoom = 33;</code>
       */
      public Builder clearWideRoom() {
        wideRoom_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00200000);

        return this;
      }
      /**
       * <code>repeated ResourceLocator wideRoom = 33;</code>
       */
      public Builder removeWideRoom(int index) {
        ensureWideRoomIsMutable();
        wideRoom_.remove(index);

        return this;
      }

      // repeated ResourceLocator hpeqCoef = 34;
      private List<ResourceLocator> hpeqCoef_ =
        Collections.emptyList();
      /**
       * Same copy-on-write as the other locator lists, under bit 0x400000.
       */
      private void ensureHpeqCoefIsMutable() {
        if (!((bitField0_ & 0x00400000) == 0x00400000)) {
          hpeqCoef_ = new ArrayList<ResourceLocator>(hpeqCoef_);
          bitField0_ |= 0x00400000;
         }
      }
      /**
       * <code>repeated ResourceLocator hpeqCoef = 34;</code>
       */
      public List<ResourceLocator> getHpeqCoefList() {
        return Collections.unmodifiableList(hpeqCoef_);
      }
      /**
       * <code>repeated ResourceLocator hpeqCoef = 34;</code>
       */
      public int getHpeqCoefCount() {
        return hpeqCoef_.size();
      }
      /**
       * <code>repeated ResourceLocator hpeqCoef = 34;</code>
       */
      public ResourceLocator getHpeqCoef(int index) {
        return hpeqCoef_.get(index);
      }
      /**
       * <code>repeated ResourceLocator hpeqCoef = 34;</code>
       */
      public Builder setHpeqCoef(
          int index, ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHpeqCoefIsMutable();
        hpeqCoef_.set(index, value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator hpeqCoef = 34;</code>
       */
      public Builder setHpeqCoef(
          int index, ResourceLocator.Builder builderForValue) {
        ensureHpeqCoefIsMutable();
        hpeqCoef_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator hpeqCoef = 34;</code>
       */
      public Builder addHpeqCoef(ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHpeqCoefIsMutable();
        hpeqCoef_.add(value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator hpeqCoef = 34;</code>
       */
      public Builder addHpeqCoef(
          int index, ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHpeqCoefIsMutable();
        hpeqCoef_.add(index, value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator hpeqCoef = 34;</code>
       */
      public Builder addHpeqCoef(
          ResourceLocator.Builder builderForValue) {
        ensureHpeqCoefIsMutable();
        hpeqCoef_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator hpeqCoef = 34;</code>
       */
      public Builder addHpeqCoef(
          int index, ResourceLocator.Builder builderForValue) {
        ensureHpeqCoefIsMutable();
        hpeqCoef_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator hpeqCoef = 34;</code>
       */
      public Builder addAllHpeqCoef(
          Iterable<? extends ResourceLocator> values) {
        ensureHpeqCoefIsMutable();
        super.addAll(values, hpeqCoef_);

        return this;
      }
      /**
       * <code>repeated ResourceLocator hpeqCoef = 34;</code>
       */
      public Builder clearHpeqCoef() {
        hpeqCoef_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00400000);

        return this;
      }
      /**
       * <code>repeated ResourceLocator hpeqCoef = 34;</code>
       */
      public Builder removeHpeqCoef(int index) {
        ensureHpeqCoefIsMutable();
        hpeqCoef_.remove(index);

        return this;
      }

      // repeated ResourceLocator aeqCoef = 35;
      private List<ResourceLocator> aeqCoef_ =
        Collections.emptyList();
      /**
       * Copy-on-write for aeqCoef under bit 0x800000, the highest list bit in the builder layout.
       */
      private void ensureAeqCoefIsMutable() {
        if (!((bitField0_ & 0x00800000) == 0x00800000)) {
          aeqCoef_ = new ArrayList<ResourceLocator>(aeqCoef_);
          bitField0_ |= 0x00800000;
         }
      }
      /**
       * <code>repeated ResourceLocator aeqCoef = 35;</code>
       */
      public List<ResourceLocator> getAeqCoefList() {
        return Collections.unmodifiableList(aeqCoef_);
      }
      /**
       * <code>repeated ResourceLocator aeqCoef = 35;</code>
       */
      public int getAeqCoefCount() {
        return aeqCoef_.size();
      }
      /**
       * <code>repeated ResourceLocator aeqCoef = 35;</code>
       */
      public ResourceLocator getAeqCoef(int index) {
        return aeqCoef_.get(index);
      }
      /**
       * <code>repeated ResourceLocator aeqCoef = 35;</code>
       */
      public Builder setAeqCoef(
          int index, ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAeqCoefIsMutable();
        aeqCoef_.set(index, value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator aeqCoef = 35;</code>
       */
      public Builder setAeqCoef(
          int index, ResourceLocator.Builder builderForValue) {
        ensureAeqCoefIsMutable();
        aeqCoef_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator aeqCoef = 35;</code>
       */
      public Builder addAeqCoef(ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAeqCoefIsMutable();
        aeqCoef_.add(value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator aeqCoef = 35;</code>
       */
      public Builder addAeqCoef(
          int index, ResourceLocator value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAeqCoefIsMutable();
        aeqCoef_.add(index, value);

        return this;
      }
      /**
       * <code>repeated ResourceLocator aeqCoef = 35;</code>
       */
      public Builder addAeqCoef(
          ResourceLocator.Builder builderForValue) {
        ensureAeqCoefIsMutable();
        aeqCoef_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator aeqCoef = 35;</code>
       */
      public Builder addAeqCoef(
          int index, ResourceLocator.Builder builderForValue) {
        ensureAeqCoefIsMutable();
        aeqCoef_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated ResourceLocator aeqCoef = 35;</code>
       */
      public Builder addAllAeqCoef(
          Iterable<? extends ResourceLocator> values) {
        ensureAeqCoefIsMutable();
        super.addAll(values, aeqCoef_);

        return this;
      }
      /**
       * <code>repeated ResourceLocator aeqCoef = 35;</code>
       */
      public Builder clearAeqCoef() {
        aeqCoef_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00800000);

        return this;
      }
      /**
       * <code>repeated ResourceLocator aeqCoef = 35;</code>
       */
      public Builder removeAeqCoef(int index) {
        ensureAeqCoefIsMutable();
        aeqCoef_.remove(index);

        return this;
      }

      // optional WowhdxHpf wowhdx_hpf_coef = 40;
      private WowhdxHpf wowhdxHpfCoef_ = WowhdxHpf.getDefaultInstance();
      /**
       * <code>optional WowhdxHpf wowhdx_hpf_coef = 40;</code>
       */
      public boolean hasWowhdxHpfCoef() {
        // Builder bit 0x1000000, the highest bit either mask uses; buildPartial maps it to
        // 0x10000.
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      /**
       * <code>optional WowhdxHpf wowhdx_hpf_coef = 40;</code>
       */
      public WowhdxHpf getWowhdxHpfCoef() {
        return wowhdxHpfCoef_;
      }
      /**
       * <code>optional WowhdxHpf wowhdx_hpf_coef = 40;</code>
       */
      public Builder setWowhdxHpfCoef(WowhdxHpf value) {
        if (value == null) {
          throw new NullPointerException();
        }
        wowhdxHpfCoef_ = value;

        bitField0_ |= 0x01000000;
        return this;
      }
      /**
       * <code>optional WowhdxHpf wowhdx_hpf_coef = 40;</code>
       */
      public Builder setWowhdxHpfCoef(
          WowhdxHpf.Builder builderForValue) {
        wowhdxHpfCoef_ = builderForValue.build();

        bitField0_ |= 0x01000000;
        return this;
      }
      /**
       * <code>optional WowhdxHpf wowhdx_hpf_coef = 40;</code>
       */
      public Builder mergeWowhdxHpfCoef(WowhdxHpf value) {
        // Combine-or-adopt rule for field 40: an existing non-default value is merged with the
        // argument, otherwise the argument is stored as is.
        if (((bitField0_ & 0x01000000) == 0x01000000) &&
            wowhdxHpfCoef_ != WowhdxHpf.getDefaultInstance()) {
          wowhdxHpfCoef_ =
            WowhdxHpf.newBuilder(wowhdxHpfCoef_).mergeFrom(value).buildPartial();
        } else {
          wowhdxHpfCoef_ = value;
        }

        bitField0_ |= 0x01000000;
        return this;
      }
      /**
       * <code>optional WowhdxHpf wowhdx_hpf_coef = 40;</code>
       */
      public Builder clearWowhdxHpfCoef() {
        wowhdxHpfCoef_ = WowhdxHpf.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x01000000);
        return this;
      }
    }

    static {
      // Creates and initialises the shared default Postmix when the class loads; its lists are the
      // shared empty list and its nested fields the default instances.
      defaultInstance = new Postmix(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by Postmix and its Builder; for the locator lists it covers the list,
   * element and count getters, while the view-typed list getters exist on Postmix alone.
   */
  public interface PostmixOrBuilder extends MessageLiteOrBuilder {

    // optional sint32 output_device = 1;
    /**
     * <code>optional sint32 output_device = 1;</code>
     */
    boolean hasOutputDevice();
    /**
     * <code>optional sint32 output_device = 1;</code>
     */
    int getOutputDevice();

    // optional sint32 postmix_gain = 2;
    /**
     * <code>optional sint32 postmix_gain = 2;</code>
     */
    boolean hasPostmixGain();
    /**
     * <code>optional sint32 postmix_gain = 2;</code>
     */
    int getPostmixGain();

    // optional sint32 hpf_enable = 3;
    /**
     * <code>optional sint32 hpf_enable = 3;</code>
     */
    boolean hasHpfEnable();
    /**
     * <code>optional sint32 hpf_enable = 3;</code>
     */
    int getHpfEnable();

    // optional sint32 limiter = 4;
    /**
     * <code>optional sint32 limiter = 4;</code>
     */
    boolean hasLimiter();
    /**
     * <code>optional sint32 limiter = 4;</code>
     */
    int getLimiter();

    // optional sint32 hpx_stereo_mode = 5;
    /**
     * <code>optional sint32 hpx_stereo_mode = 5;</code>
     */
    boolean hasHpxStereoMode();
    /**
     * <code>optional sint32 hpx_stereo_mode = 5;</code>
     */
    int getHpxStereoMode();

    // optional sint32 hpx_multi_ch = 6;
    /**
     * <code>optional sint32 hpx_multi_ch = 6;</code>
     */
    boolean hasHpxMultiCh();
    /**
     * <code>optional sint32 hpx_multi_ch = 6;</code>
     */
    int getHpxMultiCh();

    // repeated sint32 hpx_input_gain = 7;
    /**
     * <code>repeated sint32 hpx_input_gain = 7;</code>
     */
    List<Integer> getHpxInputGainList();
    /**
     * <code>repeated sint32 hpx_input_gain = 7;</code>
     */
    int getHpxInputGainCount();
    /**
     * <code>repeated sint32 hpx_input_gain = 7;</code>
     */
    int getHpxInputGain(int index);

    // repeated sint32 bypass_hpeq = 8;
    /**
     * <code>repeated sint32 bypass_hpeq = 8;</code>
     */
    List<Integer> getBypassHpeqList();
    /**
     * <code>repeated sint32 bypass_hpeq = 8;</code>
     */
    int getBypassHpeqCount();
    /**
     * <code>repeated sint32 bypass_hpeq = 8;</code>
     */
    int getBypassHpeq(int index);

    // repeated sint32 aeq_enable = 9;
    /**
     * <code>repeated sint32 aeq_enable = 9;</code>
     */
    List<Integer> getAeqEnableList();
    /**
     * <code>repeated sint32 aeq_enable = 9;</code>
     */
    int getAeqEnableCount();
    /**
     * <code>repeated sint32 aeq_enable = 9;</code>
     */
    int getAeqEnable(int index);

    // optional sint32 dc_cut_enable = 10;
    /**
     * <code>optional sint32 dc_cut_enable = 10;</code>
     */
    boolean hasDcCutEnable();
    /**
     * <code>optional sint32 dc_cut_enable = 10;</code>
     */
    int getDcCutEnable();

    // optional WowHdx wowhdx = 11;
    /**
     * <code>optional WowHdx wowhdx = 11;</code>
     */
    boolean hasWowhdx();
    /**
     * <code>optional WowHdx wowhdx = 11;</code>
     */
    WowHdx getWowhdx();

    // optional Geq10b geq10b = 12;
    /**
     * <code>optional Geq10b geq10b = 12;</code>
     */
    boolean hasGeq10B();
    /**
     * <code>optional Geq10b geq10b = 12;</code>
     */
    Geq10b getGeq10B();

    // optional Aeq aeq = 13;
    /**
     * <code>optional Aeq aeq = 13;</code>
     */
    boolean hasAeq();
    /**
     * <code>optional Aeq aeq = 13;</code>
     */
    Aeq getAeq();

    // optional Enhance2 enhance2 = 14;
    /**
     * <code>optional Enhance2 enhance2 = 14;</code>
     */
    boolean hasEnhance2();
    /**
     * <code>optional Enhance2 enhance2 = 14;</code>
     */
    Enhance2 getEnhance2();

    // optional Hpx hpx = 15;
    /**
     * <code>optional Hpx hpx = 15;</code>
     */
    boolean hasHpx();
    /**
     * <code>optional Hpx hpx = 15;</code>
     */
    Hpx getHpx();

    // optional Tbhd tbhd_coef = 16;
    /**
     * <code>optional Tbhd tbhd_coef = 16;</code>
     */
    boolean hasTbhdCoef();
    /**
     * <code>optional Tbhd tbhd_coef = 16;</code>
     */
    Tbhd getTbhdCoef();

    // optional WowhdxXover wowhdx_xover_coef = 17;
    /**
     * <code>optional WowhdxXover wowhdx_xover_coef = 17;</code>
     */
    boolean hasWowhdxXoverCoef();
    /**
     * <code>optional WowhdxXover wowhdx_xover_coef = 17;</code>
     */
    WowhdxXover getWowhdxXoverCoef();

    // optional Hpf hpf_coef = 18;
    /**
     * <code>optional Hpf hpf_coef = 18;</code>
     */
    boolean hasHpfCoef();
    /**
     * <code>optional Hpf hpf_coef = 18;</code>
     */
    Hpf getHpfCoef();

    // optional listeningModel model = 20;
    /**
     * <code>optional listeningModel model = 20;</code>
     */
    boolean hasModel();
    /**
     * <code>optional listeningModel model = 20;</code>
     */
    listeningModel getModel();

    // repeated ResourceLocator multichRoom = 31;
    /**
     * <code>repeated ResourceLocator multichRoom = 31;</code>
     */
    List<ResourceLocator> 
        getMultichRoomList();
    /**
     * <code>repeated ResourceLocator multichRoom = 31;</code>
     */
    ResourceLocator getMultichRoom(int index);
    /**
     * <code>repeated ResourceLocator multichRoom = 31;</code>
     */
    int getMultichRoomCount();

    // repeated ResourceLocator frontRoom = 32;
    /**
     * <code>repeated ResourceLocator frontRoom = 32;</code>
     */
    List<ResourceLocator> 
        getFrontRoomList();
    /**
     * <code>repeated ResourceLocator frontRoom = 32;</code>
     */
    ResourceLocator getFrontRoom(int index);
    /**
     * <code>repeated ResourceLocator frontRoom = 32;</code>
     */
    int getFrontRoomCount();

    // repeated ResourceLocator wideRoom = 33;
    /**
     * <code>repeated ResourceLocator wideRoom = 33;</code>
     */
    List<ResourceLocator> 
        getWideRoomList();
    /**
     * <code>repeated ResourceLocator wideRoom = 33;</code>
     */
    ResourceLocator getWideRoom(int index);
    /**
     * <code>repeated ResourceLocator wideRoom = 33;</code>
     */
    int getWideRoomCount();

    // repeated ResourceLocator hpeqCoef = 34;
    /**
     * <code>repeated ResourceLocator hpeqCoef = 34;</code>
     */
    List<ResourceLocator> 
        getHpeqCoefList();
    /**
     * <code>repeated ResourceLocator hpeqCoef = 34;</code>
     */
    ResourceLocator getHpeqCoef(int index);
    /**
     * <code>repeated ResourceLocator hpeqCoef = 34;</code>
     */
    int getHpeqCoefCount();

    // repeated ResourceLocator aeqCoef = 35;
    /**
     * <code>repeated ResourceLocator aeqCoef = 35;</code>
     */
    List<ResourceLocator> 
        getAeqCoefList();
    /**
     * <code>repeated ResourceLocator aeqCoef = 35;</code>
     */
    ResourceLocator getAeqCoef(int index);
    /**
     * <code>repeated ResourceLocator aeqCoef = 35;</code>
     */
    int getAeqCoefCount();

    // optional WowhdxHpf wowhdx_hpf_coef = 40;
    /**
     * <code>optional WowhdxHpf wowhdx_hpf_coef = 40;</code>
     */
    boolean hasWowhdxHpfCoef();
    /**
     * <code>optional WowhdxHpf wowhdx_hpf_coef = 40;</code>
     */
    WowhdxHpf getWowhdxHpfCoef();
  }
  /**
   * Root message: a version string with a non-empty default, one Premix, one Postmix, two
   * FaderInfo messages at fields 4 and 5, and route_flags at field 10, which is encoded as plain
   * int32 rather than zigzag like the integers in the other messages.
   */
  public static final class EagleSettings extends
      GeneratedMessageLite implements
      EagleSettingsOrBuilder {
    // Use EagleSettings.newBuilder() to construct.
    private EagleSettings(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private EagleSettings(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final EagleSettings defaultInstance;
    public static EagleSettings getDefaultInstance() {
      return defaultInstance;
    }

    public EagleSettings getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Same read loop as the other messages; nested Premix, Postmix and FaderInfo values are read
     * with their own parsers under a length limit, and a repeated occurrence of any of them is
     * merged into the earlier one.
     */
    private EagleSettings(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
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
            // The version arrives as raw bytes and is stored unchecked; conversion to a String
            // waits for getVersion, so invalid UTF-8 does not fail the parse.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              version_ = bs;
              break;
            }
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
            // Tags 34 and 42 are fields 4 and 5; both hold FaderInfo and are parsed the same way
            // into separate fields.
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
            // Tag 80 is field 10 as a varint, read as plain int32 with no zigzag step, unlike
            // every integer field in the other messages.
            case 80: {
              bitField0_ |= 0x00000020;
              routeFlags_ = input.readInt32();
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
     * Entry point for every static EagleSettings.parseFrom; nested messages are parsed through
     * their own PARSER objects from inside the constructor.
     */
    public static Parser<EagleSettings> PARSER =
        new AbstractParser<EagleSettings>() {
      @Override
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
     * Presence mask: 0x01 version, 0x02 premix, 0x04 postmix, 0x08 premixFader, 0x10 postmixFader,
     * 0x20 route_flags; the builder uses the same layout.
     */
    private int bitField0_;
    // optional string version = 1 [default = "1.01.00"];
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString and switches form on demand: getVersion caches the
     * decoded String and getVersionBytes caches the encoded bytes.
     */
    private Object version_;
    /**
     * <code>optional string version = 1 [default = "1.01.00"];</code>
     */
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string version = 1 [default = "1.01.00"];</code>
     */
    public String getVersion() {
      // Decodes bytes as UTF-8 and caches the String only when the bytes are valid UTF-8. Invalid
      // bytes stay stored as bytes, so the decoded text is rebuilt on each call while
      // getVersionBytes keeps returning the original bytes.
      Object ref = version_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          version_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string version = 1 [default = "1.01.00"];</code>
     */
    public ByteString
        getVersionBytes() {
      // Encodes a stored String once and caches the bytes, which writeTo and getSerializedSize
      // both rely on; the field then holds bytes until getVersion caches a String again.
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

    // optional Premix premix = 2;
    public static final int PREMIX_FIELD_NUMBER = 2;
    private Premix premix_;
    /**
     * <code>optional Premix premix = 2;</code>
     */
    public boolean hasPremix() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional Premix premix = 2;</code>
     */
    public Premix getPremix() {
      return premix_;
    }

    // optional Postmix postmix = 3;
    public static final int POSTMIX_FIELD_NUMBER = 3;
    private Postmix postmix_;
    /**
     * <code>optional Postmix postmix = 3;</code>
     */
    public boolean hasPostmix() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional Postmix postmix = 3;</code>
     */
    public Postmix getPostmix() {
      return postmix_;
    }

    // optional FaderInfo premixFader = 4;
    public static final int PREMIXFADER_FIELD_NUMBER = 4;
    private FaderInfo premixFader_;
    /**
     * <code>optional FaderInfo premixFader = 4;</code>
     */
    public boolean hasPremixFader() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional FaderInfo premixFader = 4;</code>
     */
    public FaderInfo getPremixFader() {
      return premixFader_;
    }

    // optional FaderInfo postmixFader = 5;
    public static final int POSTMIXFADER_FIELD_NUMBER = 5;
    private FaderInfo postmixFader_;
    /**
     * <code>optional FaderInfo postmixFader = 5;</code>
     */
    public boolean hasPostmixFader() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional FaderInfo postmixFader = 5;</code>
     */
    public FaderInfo getPostmixFader() {
      return postmixFader_;
    }

    // optional int32 route_flags = 10;
    public static final int ROUTE_FLAGS_FIELD_NUMBER = 10;
    private int routeFlags_;
    /**
     * <code>optional int32 route_flags = 10;</code>
     */
    public boolean hasRouteFlags() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 route_flags = 10;</code>
     */
    public int getRouteFlags() {
      return routeFlags_;
    }

    /**
     * The version starts at its non-empty default, but the presence bit stays clear, so getVersion
     * returns the default while writeTo leaves the field out.
     */
    private void initFields() {
      version_ = "1.01.00";
      premix_ = Premix.getDefaultInstance();
      postmix_ = Postmix.getDefaultInstance();
      premixFader_ = FaderInfo.getDefaultInstance();
      postmixFader_ = FaderInfo.getDefaultInstance();
      routeFlags_ = 0;
    }
    /**
     * Cache for isInitialized: -1 unknown, 1 true; no field of this message is required.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the fields in order 1 to 5 and then 10, followed by the unknown bytes; the version is
     * written from its byte form.
     */
    @Override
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
        // int32 encoding: a value from 0 to 127 takes one byte, while a negative value is
        // sign-extended to 64 bits and takes ten.
        output.writeInt32(10, routeFlags_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Size cache, -1 until first computed, filled by the opening call in writeTo.
     */
    private int memoizedSerializedSize = -1;
    @Override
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
      // Example: route_flags = 1 costs 1 tag byte + 1 = 2; route_flags = -1 costs 1 + 10 = 11,
      // because negative int32 values use the full ten-byte varint.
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
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static EagleSettings parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EagleSettings parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EagleSettings parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static EagleSettings parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static EagleSettings parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static EagleSettings parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes as one EagleSettings; returns null at
     * a clean end of stream.
     */
    public static EagleSettings parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static EagleSettings parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static EagleSettings parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static EagleSettings parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(EagleSettings prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for the root message with the same six-bit mask layout as the message; its nested
     * fields start as the default instances and its version as the default string.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          EagleSettings, Builder>
        implements
        EagleSettingsOrBuilder {
      // Construct using com.soldanor.pb.eagle.Eagle.EagleSettings.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Puts the version back to its default string and every other field to its zero or default
       * instance, dropping all six bits.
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

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public EagleSettings getDefaultInstanceForType() {
        return EagleSettings.getDefaultInstance();
      }

      public EagleSettings build() {
        EagleSettings result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the version in whatever form it is held, String or ByteString, together with
       * references to the immutable nested messages.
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
       * The version is copied in its stored form, String or ByteString, without conversion, and
       * its bit set directly. Nested messages merge through the merge methods, route_flags
       * overwrites, and unknown bytes are appended.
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
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // On a parse error the partial root message is merged before the exception propagates,
        // including any nested messages read so far.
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
      private int bitField0_;

      // optional string version = 1 [default = "1.01.00"];
      private Object version_ = "1.01.00";
      /**
       * <code>optional string version = 1 [default = "1.01.00"];</code>
       */
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string version = 1 [default = "1.01.00"];</code>
       */
      public String getVersion() {
        // Same lazy conversion as the message's getVersion: the String is cached only when the
        // stored bytes are valid UTF-8.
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
       * <code>optional string version = 1 [default = "1.01.00"];</code>
       */
      public ByteString
          getVersionBytes() {
        // Same lazy conversion in the other direction: a stored String is encoded once and the
        // bytes replace it.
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
       * <code>optional string version = 1 [default = "1.01.00"];</code>
       */
      public Builder setVersion(
          String value) {
        // Null is refused; the String is stored as given and encoded only when bytes are first
        // needed.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        version_ = value;

        return this;
      }
      /**
       * <code>optional string version = 1 [default = "1.01.00"];</code>
       */
      public Builder clearVersion() {
        // Restores the default by reading it from the default instance rather than repeating the
        // literal, and drops bit 0x01 so the version is not written.
        bitField0_ = (bitField0_ & ~0x00000001);
        version_ = getDefaultInstance().getVersion();

        return this;
      }
      /**
       * <code>optional string version = 1 [default = "1.01.00"];</code>
       */
      public Builder setVersionBytes(
          ByteString value) {
        // Stores the bytes unchecked; invalid UTF-8 shows only when getVersion decodes them.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        version_ = value;

        return this;
      }

      // optional Premix premix = 2;
      private Premix premix_ = Premix.getDefaultInstance();
      /**
       * <code>optional Premix premix = 2;</code>
       */
      public boolean hasPremix() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional Premix premix = 2;</code>
       */
      public Premix getPremix() {
        return premix_;
      }
      /**
       * <code>optional Premix premix = 2;</code>
       */
      public Builder setPremix(Premix value) {
        if (value == null) {
          throw new NullPointerException();
        }
        premix_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional Premix premix = 2;</code>
       */
      public Builder setPremix(
          Premix.Builder builderForValue) {
        premix_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional Premix premix = 2;</code>
       */
      public Builder mergePremix(Premix value) {
        // Combines through Premix's own mergeFrom, so fields set inside the incoming premix
        // overwrite matching ones, nested messages there merge further down, and unset ones keep
        // their current values.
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
       * <code>optional Premix premix = 2;</code>
       */
      public Builder clearPremix() {
        premix_ = Premix.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional Postmix postmix = 3;
      private Postmix postmix_ = Postmix.getDefaultInstance();
      /**
       * <code>optional Postmix postmix = 3;</code>
       */
      public boolean hasPostmix() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional Postmix postmix = 3;</code>
       */
      public Postmix getPostmix() {
        return postmix_;
      }
      /**
       * <code>optional Postmix postmix = 3;</code>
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
       * <code>optional Postmix postmix = 3;</code>
       */
      public Builder setPostmix(
          Postmix.Builder builderForValue) {
        postmix_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional Postmix postmix = 3;</code>
       */
      public Builder mergePostmix(Postmix value) {
        // Same combine-or-adopt rule for postmix; merging here runs Postmix's list concatenation,
        // so locator and integer lists grow rather than being replaced.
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
       * <code>optional Postmix postmix = 3;</code>
       */
      public Builder clearPostmix() {
        postmix_ = Postmix.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // optional FaderInfo premixFader = 4;
      private FaderInfo premixFader_ = FaderInfo.getDefaultInstance();
      /**
       * <code>optional FaderInfo premixFader = 4;</code>
       */
      public boolean hasPremixFader() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional FaderInfo premixFader = 4;</code>
       */
      public FaderInfo getPremixFader() {
        return premixFader_;
      }
      /**
       * <code>optional FaderInfo premixFader = 4;</code>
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
       * <code>optional FaderInfo premixFader = 4;</code>
       */
      public Builder setPremixFader(
          FaderInfo.Builder builderForValue) {
        premixFader_ = builderForValue.build();

        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional FaderInfo premixFader = 4;</code>
       */
      public Builder mergePremixFader(FaderInfo value) {
        // Combine-or-adopt for premixFader: with an existing non-default value, only the fields
        // set in the incoming FaderInfo overwrite.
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
       * <code>optional FaderInfo premixFader = 4;</code>
       */
      public Builder clearPremixFader() {
        premixFader_ = FaderInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      // optional FaderInfo postmixFader = 5;
      private FaderInfo postmixFader_ = FaderInfo.getDefaultInstance();
      /**
       * <code>optional FaderInfo postmixFader = 5;</code>
       */
      public boolean hasPostmixFader() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional FaderInfo postmixFader = 5;</code>
       */
      public FaderInfo getPostmixFader() {
        return postmixFader_;
      }
      /**
       * <code>optional FaderInfo postmixFader = 5;</code>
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
       * <code>optional FaderInfo postmixFader = 5;</code>
       */
      public Builder setPostmixFader(
          FaderInfo.Builder builderForValue) {
        postmixFader_ = builderForValue.build();

        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional FaderInfo postmixFader = 5;</code>
       */
      public Builder mergePostmixFader(FaderInfo value) {
        // Same rule for postmixFader; the two fader fields never share state, so merging one
        // leaves the other unchanged.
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
       * <code>optional FaderInfo postmixFader = 5;</code>
       */
      public Builder clearPostmixFader() {
        postmixFader_ = FaderInfo.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      // optional int32 route_flags = 10;
      private int routeFlags_ ;
      /**
       * <code>optional int32 route_flags = 10;</code>
       */
      public boolean hasRouteFlags() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 route_flags = 10;</code>
       */
      public int getRouteFlags() {
        return routeFlags_;
      }
      /**
       * <code>optional int32 route_flags = 10;</code>
       */
      public Builder setRouteFlags(int value) {
        // Any int is accepted; negative values are legal but cost ten bytes each when written.
        bitField0_ |= 0x00000020;
        routeFlags_ = value;

        return this;
      }
      /**
       * <code>optional int32 route_flags = 10;</code>
       */
      public Builder clearRouteFlags() {
        bitField0_ = (bitField0_ & ~0x00000020);
        routeFlags_ = 0;

        return this;
      }
    }

    static {
      // Creates and initialises the shared default EagleSettings when the class loads; its nested
      // fields point at the default instances of their own types.
      defaultInstance = new EagleSettings(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by EagleSettings and its Builder, including both the String and the byte
   * form of the version.
   */
  public interface EagleSettingsOrBuilder extends MessageLiteOrBuilder {

    // optional string version = 1 [default = "1.01.00"];
    /**
     * <code>optional string version = 1 [default = "1.01.00"];</code>
     */
    boolean hasVersion();
    /**
     * <code>optional string version = 1 [default = "1.01.00"];</code>
     */
    String getVersion();
    /**
     * <code>optional string version = 1 [default = "1.01.00"];</code>
     */
    ByteString
        getVersionBytes();

    // optional Premix premix = 2;
    /**
     * <code>optional Premix premix = 2;</code>
     */
    boolean hasPremix();
    /**
     * <code>optional Premix premix = 2;</code>
     */
    Premix getPremix();

    // optional Postmix postmix = 3;
    /**
     * <code>optional Postmix postmix = 3;</code>
     */
    boolean hasPostmix();
    /**
     * <code>optional Postmix postmix = 3;</code>
     */
    Postmix getPostmix();

    // optional FaderInfo premixFader = 4;
    /**
     * <code>optional FaderInfo premixFader = 4;</code>
     */
    boolean hasPremixFader();
    /**
     * <code>optional FaderInfo premixFader = 4;</code>
     */
    FaderInfo getPremixFader();

    // optional FaderInfo postmixFader = 5;
    /**
     * <code>optional FaderInfo postmixFader = 5;</code>
     */
    boolean hasPostmixFader();
    /**
     * <code>optional FaderInfo postmixFader = 5;</code>
     */
    FaderInfo getPostmixFader();

    // optional int32 route_flags = 10;
    /**
     * <code>optional int32 route_flags = 10;</code>
     */
    boolean hasRouteFlags();
    /**
     * <code>optional int32 route_flags = 10;</code>
     */
    int getRouteFlags();
  }
}
