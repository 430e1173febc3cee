/*
 * Defines two audio-output enums and two protocol buffer lite message types, together with their
 * builders and wire parsers. AudioRouteDescriptor carries four optional text fields, and
 * AudioRouteInfo holds a route, an optional nested descriptor and a modifier. Bytes enter through
 * a static PARSER, whose parsing constructor loops over tags, fills fields, sets presence bits in
 * bitField0_ and keeps unrecognised data as raw unknown bytes. Built messages are not changed
 * afterwards; edits go through newBuilder or toBuilder and then build or buildPartial, which copy
 * values and presence bits into a new message. Writing emits only present fields, in field-number
 * order, then the kept unknown bytes, and caches the computed size.
 */
package com.soldanor.pb.dcc;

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

/**
 * Acts only as a namespace: the private constructor blocks instances, and all behaviour lives in
 * the nested enums, interfaces and message classes.
 */
public final class Audioroute {
  private Audioroute() {}
  /**
   * The body is empty, so the registry passed in is left unchanged; none of the types here
   * declares extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code dts.pb.dcc.AudioRoute}
   */
  public enum AudioRoute
      implements Internal.EnumLite {
    /**
     * <code>AR_OUT_ATTACHED0 = 1;</code>
     */
    AR_OUT_ATTACHED0(0, 1),
    /**
     * <pre>
     * LINE OUT 
     * </pre>
     *
     * <code>AR_OUT_LINEOUT = 2;</code>
     */
    AR_OUT_LINEOUT(1, 2),
    /**
     * <code>AR_OUT_BLUETOOTH = 3;</code>
     */
    AR_OUT_BLUETOOTH(2, 3),
    /**
     * <code>AR_OUT_DIGITAL = 4;</code>
     */
    AR_OUT_DIGITAL(3, 4),
    /**
     * <code>AR_OUT_ATTACHED1 = 7;</code>
     */
    AR_OUT_ATTACHED1(4, 7),
    /**
     * <code>AR_OUT_ATTACHED2 = 8;</code>
     */
    AR_OUT_ATTACHED2(5, 8),
    /**
     * <code>AR_OUT_COMBO = 9;</code>
     */
    AR_OUT_COMBO(6, 9),
    /**
     * <code>AR_OUT_DEFAULT = 10;</code>
     */
    AR_OUT_DEFAULT(7, 10),
    /**
     * Each constant carries a position and a wire number; wire numbers run 1 to 4 and then 7 to
     * 10, so 0, 5 and 6 have no constant.
     */
    ;

    /**
     * <code>AR_OUT_ATTACHED0 = 1;</code>
     */
    public static final int AR_OUT_ATTACHED0_VALUE = 1;
    /**
     * <pre>
     * LINE OUT 
     * </pre>
     *
     * <code>AR_OUT_LINEOUT = 2;</code>
     */
    public static final int AR_OUT_LINEOUT_VALUE = 2;
    /**
     * <code>AR_OUT_BLUETOOTH = 3;</code>
     */
    public static final int AR_OUT_BLUETOOTH_VALUE = 3;
    /**
     * <code>AR_OUT_DIGITAL = 4;</code>
     */
    public static final int AR_OUT_DIGITAL_VALUE = 4;
    /**
     * <code>AR_OUT_ATTACHED1 = 7;</code>
     */
    public static final int AR_OUT_ATTACHED1_VALUE = 7;
    /**
     * <code>AR_OUT_ATTACHED2 = 8;</code>
     */
    public static final int AR_OUT_ATTACHED2_VALUE = 8;
    /**
     * <code>AR_OUT_COMBO = 9;</code>
     */
    public static final int AR_OUT_COMBO_VALUE = 9;
    /**
     * <code>AR_OUT_DEFAULT = 10;</code>
     */
    public static final int AR_OUT_DEFAULT_VALUE = 10;


    /**
     * Returns the wire number, not the declaration position: AR_OUT_ATTACHED1 gives 7 although it
     * is the fifth constant. Serialisation writes this number, so changing it changes the meaning
     * of data already encoded.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Maps a wire number back to a constant with an explicit switch so the gaps are handled.
     * valueOf(7) gives AR_OUT_ATTACHED1, while valueOf(5), valueOf(0) or valueOf(11) give null.
     * Callers must check for null; the AudioRouteInfo parser does, and it keeps such numbers as
     * unknown bytes.
     */
    public static AudioRoute valueOf(int value) {
      switch (value) {
        case 1: return AR_OUT_ATTACHED0;
        case 2: return AR_OUT_LINEOUT;
        case 3: return AR_OUT_BLUETOOTH;
        case 4: return AR_OUT_DIGITAL;
        case 7: return AR_OUT_ATTACHED1;
        case 8: return AR_OUT_ATTACHED2;
        case 9: return AR_OUT_COMBO;
        case 10: return AR_OUT_DEFAULT;
        default: return null;
      }
    }

    /**
     * Exposes the number-to-constant lookup as an EnumLiteMap for code that resolves enum numbers
     * generically; it gives the same answers as valueOf, including null.
     */
    public static Internal.EnumLiteMap<AudioRoute>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A stateless map created once at class initialisation; findValueByNumber only forwards to
     * valueOf, so a new constant needs just a new case there.
     */
    private static Internal.EnumLiteMap<AudioRoute>
        internalValueMap =
          new Internal.EnumLiteMap<AudioRoute>() {
            public AudioRoute findValueByNumber(int number) {
              return AudioRoute.valueOf(number);
            }
          };

    /**
     * The wire number fixed at construction and returned by getNumber.
     */
    private final int value;

    private AudioRoute(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code dts.pb.dcc.AudioRouteModifier}
   */
  public enum AudioRouteModifier
      implements Internal.EnumLite {
    /**
     * <code>AR_MOD_NOISE_CANCELLING_HP_PASSIVE = 1;</code>
     */
    AR_MOD_NOISE_CANCELLING_HP_PASSIVE(0, 1),
    /**
     * <code>AR_MOD_NOISE_CANCELLING_HP_ACTIVE = 2;</code>
     */
    AR_MOD_NOISE_CANCELLING_HP_ACTIVE(1, 2),
    /**
     * Only wire numbers 1 and 2 exist; AudioRouteInfo uses AR_MOD_NOISE_CANCELLING_HP_PASSIVE as
     * the field default.
     */
    ;

    /**
     * <code>AR_MOD_NOISE_CANCELLING_HP_PASSIVE = 1;</code>
     */
    public static final int AR_MOD_NOISE_CANCELLING_HP_PASSIVE_VALUE = 1;
    /**
     * <code>AR_MOD_NOISE_CANCELLING_HP_ACTIVE = 2;</code>
     */
    public static final int AR_MOD_NOISE_CANCELLING_HP_ACTIVE_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * valueOf(2) returns AR_MOD_NOISE_CANCELLING_HP_ACTIVE; every number other than 1 or 2 returns
     * null, which the AudioRouteInfo parser treats as an unknown value.
     */
    public static AudioRouteModifier valueOf(int value) {
      switch (value) {
        case 1: return AR_MOD_NOISE_CANCELLING_HP_PASSIVE;
        case 2: return AR_MOD_NOISE_CANCELLING_HP_ACTIVE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<AudioRouteModifier>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The same forwarding map as in AudioRoute, delegating to this enum's valueOf.
     */
    private static Internal.EnumLiteMap<AudioRouteModifier>
        internalValueMap =
          new Internal.EnumLiteMap<AudioRouteModifier>() {
            public AudioRouteModifier findValueByNumber(int number) {
              return AudioRouteModifier.valueOf(number);
            }
          };

    private final int value;

    private AudioRouteModifier(int index, int value) {
      this.value = value;
    }
  }

  /**
   * A read-only view shared by the descriptor message and its builder, so callers can inspect
   * either one. Each field has a presence test, a String getter and a raw-bytes getter, and the
   * getters return the declared default when the field is absent.
   */
  public interface AudioRouteDescriptorOrBuilder
      extends MessageLiteOrBuilder {

    // optional string over_ear = 1 [default = "over-ear"];
    /**
     * <code>optional string over_ear = 1 [default = "over-ear"];</code>
     */
    boolean hasOverEar();
    /**
     * <code>optional string over_ear = 1 [default = "over-ear"];</code>
     */
    String getOverEar();
    /**
     * <code>optional string over_ear = 1 [default = "over-ear"];</code>
     */
    ByteString
        getOverEarBytes();

    // optional string in_ear = 2 [default = "in-ear"];
    /**
     * <code>optional string in_ear = 2 [default = "in-ear"];</code>
     */
    boolean hasInEar();
    /**
     * <code>optional string in_ear = 2 [default = "in-ear"];</code>
     */
    String getInEar();
    /**
     * <code>optional string in_ear = 2 [default = "in-ear"];</code>
     */
    ByteString
        getInEarBytes();

    // optional string external_Speakers = 3 [default = "external"];
    /**
     * <code>optional string external_Speakers = 3 [default = "external"];</code>
     */
    boolean hasExternalSpeakers();
    /**
     * <code>optional string external_Speakers = 3 [default = "external"];</code>
     */
    String getExternalSpeakers();
    /**
     * <code>optional string external_Speakers = 3 [default = "external"];</code>
     */
    ByteString
        getExternalSpeakersBytes();

    // optional string car = 4 [default = "car"];
    /**
     * <code>optional string car = 4 [default = "car"];</code>
     */
    boolean hasCar();
    /**
     * <code>optional string car = 4 [default = "car"];</code>
     */
    String getCar();
    /**
     * <code>optional string car = 4 [default = "car"];</code>
     */
    ByteString
        getCarBytes();
  }
  /**
   * Protobuf type {@code dts.pb.dcc.AudioRouteDescriptor}
   */
  public static final class AudioRouteDescriptor extends
      GeneratedMessageLite implements
      AudioRouteDescriptorOrBuilder {
    // Use AudioRouteDescriptor.newBuilder() to construct.
    private AudioRouteDescriptor(GeneratedMessageLite.Builder builder) {
      // Takes unknown bytes from the builder; buildPartial assigns the field values and presence
      // bits after this constructor returns.
      super(builder);
      // Unknown bytes gathered by the builder through its merges become this message's unknown
      // bytes, so they are written back on serialisation.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used for the default instance: it skips field setup, which the static block then does
     * through initFields, and starts with no unknown bytes.
     */
    private AudioRouteDescriptor(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    /**
     * The shared empty message. Every presence bit is clear and every field holds its default, so
     * it stands for an absent descriptor and is compared by identity in mergeFrom.
     */
    private static final AudioRouteDescriptor defaultInstance;
    public static AudioRouteDescriptor getDefaultInstance() {
      return defaultInstance;
    }

    public AudioRouteDescriptor getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw encoded bytes of fields this type does not recognise, kept so that parsing a message and
     * writing it again does not drop them.
     */
    private final ByteString unknownFields;
    /**
     * Parses one message from the stream. Fields start at their defaults, and each recognised tag
     * overwrites its field and sets its presence bit, so a field repeated in the input keeps the
     * last value read. Any other tag goes to the unknown bytes. On error, the exception is
     * rethrown carrying this partly filled message.
     */
    private AudioRouteDescriptor(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Must run before the loop, so fields absent from the input still read as their defaults
      // rather than null.
      initFields();
      int mutable_bitField0_ = 0;
      // Collects unrecognised fields in the order they are met, through a CodedOutputStream
      // wrapper.
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and the wire type as (number << 3) | type; readTag
          // returns 0 at the end of input.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the end of input, so the loop stops.
            case 0:
              done = true;
              break;
            // parseUnknownField copies the field into the unknown-bytes stream; it returns false
            // on an end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited value. The bytes are stored
            // unchecked, and UTF-8 decoding waits until getOverEar is called.
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              overEar_ = bs;
              break;
            }
            // Tag 18 is (2 << 3) | 2, the in_ear bytes.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              inEar_ = bs;
              break;
            }
            // Tag 26 is (3 << 3) | 2, the external_Speakers bytes.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              externalSpeakers_ = bs;
              break;
            }
            // Tag 34 is (4 << 3) | 2, the car bytes.
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              car_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message, so a caller such as Builder.mergeFrom can still merge what
        // was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other stream failures are rewrapped as InvalidProtocolBufferException, keeping the
        // message text and the partial result.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Buffered unknown bytes must reach unknownFieldsOutput before the copy below, or their
          // tail would be missing.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Assigned in a nested finally so that unknownFields, a final field, is set on every
          // path, including when parsing threw.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * The shared parser behind every parseFrom overload and behind readMessage in AudioRouteInfo;
     * parsePartialFrom just runs the parsing constructor.
     */
    public static Parser<AudioRouteDescriptor> PARSER =
        new AbstractParser<AudioRouteDescriptor>() {
      public AudioRouteDescriptor parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AudioRouteDescriptor(input, extensionRegistry);
      }
    };

    @Override
    public Parser<AudioRouteDescriptor> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 over_ear, 0x2 in_ear, 0x4 external_Speakers, 0x8 car. A clear bit means
     * the field is absent, even though its value field holds the default.
     */
    private int bitField0_;
    // optional string over_ear = 1 [default = "over-ear"];
    public static final int OVER_EAR_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The getters below swap between the two forms on
     * demand and cache the form last asked for.
     */
    private Object overEar_;
    /**
     * <code>optional string over_ear = 1 [default = "over-ear"];</code>
     */
    public boolean hasOverEar() {
      // Tests bit 0x1. It is true only if the field was read from input or set on a builder, even
      // when the value equals the default.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string over_ear = 1 [default = "over-ear"];</code>
     */
    public String getOverEar() {
      // Returns the String form. If bytes are stored, it decodes them as UTF-8 and caches the
      // String only when the bytes are valid, so malformed input keeps its exact original bytes
      // for later writing.
      Object ref = overEar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // An invalid sequence decodes with replacement characters, and caching that String would
        // make re-encoding send different bytes than were received.
        if (bs.isValidUtf8()) {
          overEar_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string over_ear = 1 [default = "over-ear"];</code>
     */
    public ByteString
        getOverEarBytes() {
      // Returns the UTF-8 bytes that serialisation uses. A stored String is encoded once and the
      // ByteString cached, so getSerializedSize and writeTo reuse the same bytes.
      Object ref = overEar_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        overEar_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string in_ear = 2 [default = "in-ear"];
    public static final int IN_EAR_FIELD_NUMBER = 2;
    /**
     * Uses the same String-or-ByteString storage as overEar_, for in_ear.
     */
    private Object inEar_;
    /**
     * <code>optional string in_ear = 2 [default = "in-ear"];</code>
     */
    public boolean hasInEar() {
      // Tests bit 0x2.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string in_ear = 2 [default = "in-ear"];</code>
     */
    public String getInEar() {
      // Decodes lazily with the same validity rule as getOverEar.
      Object ref = inEar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          inEar_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string in_ear = 2 [default = "in-ear"];</code>
     */
    public ByteString
        getInEarBytes() {
      // Encodes and caches the bytes as getOverEarBytes does.
      Object ref = inEar_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        inEar_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string external_Speakers = 3 [default = "external"];
    public static final int EXTERNAL_SPEAKERS_FIELD_NUMBER = 3;
    /**
     * Uses the same two-form storage, for external_Speakers.
     */
    private Object externalSpeakers_;
    /**
     * <code>optional string external_Speakers = 3 [default = "external"];</code>
     */
    public boolean hasExternalSpeakers() {
      // Tests bit 0x4.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string external_Speakers = 3 [default = "external"];</code>
     */
    public String getExternalSpeakers() {
      // Decodes lazily and caches only valid UTF-8, as getOverEar does.
      Object ref = externalSpeakers_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          externalSpeakers_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string external_Speakers = 3 [default = "external"];</code>
     */
    public ByteString
        getExternalSpeakersBytes() {
      // Encodes once and caches, as getOverEarBytes does.
      Object ref = externalSpeakers_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        externalSpeakers_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    // optional string car = 4 [default = "car"];
    public static final int CAR_FIELD_NUMBER = 4;
    /**
     * Uses the same two-form storage, for car.
     */
    private Object car_;
    /**
     * <code>optional string car = 4 [default = "car"];</code>
     */
    public boolean hasCar() {
      // Tests bit 0x8.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string car = 4 [default = "car"];</code>
     */
    public String getCar() {
      // Decodes lazily and caches only valid UTF-8, as getOverEar does.
      Object ref = car_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          car_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string car = 4 [default = "car"];</code>
     */
    public ByteString
        getCarBytes() {
      // Encodes once and caches, as getOverEarBytes does.
      Object ref = car_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        car_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Puts every field at its declared default. Presence bits are untouched, so these values read
     * as defaults, not as present fields.
     */
    private void initFields() {
      overEar_ = "over-ear";
      inEar_ = "in-ear";
      externalSpeakers_ = "external";
      car_ = "car";
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields to check, so the first call stores 1 and every call returns
     * true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each present field as tag, length and bytes in field-number order, then the unknown
     * bytes unchanged. Absent fields are skipped entirely, so a default value is sent only when
     * its presence bit is set.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the size first; the return value is not needed here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getOverEarBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getInEarBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getExternalSpeakersBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getCarBytes());
      }
      // Unknown bytes already include their tags, so they go out raw after the known fields.
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not yet computed. The cache is never reset, which relies on a built message keeping
     * its fields; only buildPartial assigns them, before the message is returned.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the tag size, the length varint and the byte count of each present field, plus the
     * unknown bytes. For example, with only car set to "car": 1 tag byte + 1 length byte + 3 data
     * bytes = 5.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getOverEarBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getInEarBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getExternalSpeakersBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getCarBytes());
      }
      // Unknown bytes count at their raw length, since they are written verbatim.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Pins the Java serialisation version of the class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Delegates to the superclass, whose replacement object is what Java serialisation writes in
     * place of this message.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a complete message through PARSER. The overloads below differ only in input type and
     * in whether an extension registry is passed.
     */
    public static AudioRouteDescriptor parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AudioRouteDescriptor parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AudioRouteDescriptor parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AudioRouteDescriptor parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AudioRouteDescriptor parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AudioRouteDescriptor parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then that many bytes, so several messages can be read
     * one after another from one stream.
     */
    public static AudioRouteDescriptor parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static AudioRouteDescriptor parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AudioRouteDescriptor parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AudioRouteDescriptor parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts a builder whose fields hold the defaults and whose presence bits are all clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies into a new builder only the prototype's present fields and its unknown bytes.
     */
    public static Builder newBuilder(AudioRouteDescriptor prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Edits to the returned builder leave this message as it is; build makes a new message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code dts.pb.dcc.AudioRouteDescriptor}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AudioRouteDescriptor, Builder>
        implements
        AudioRouteDescriptorOrBuilder {
      // Construct using AudioRouteDescriptor.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its default and clears its presence bit, so every presence test
       * reports false afterwards.
       */
      public Builder clear() {
        super.clear();
        overEar_ = "over-ear";
        bitField0_ = (bitField0_ & ~0x00000001);
        inEar_ = "in-ear";
        bitField0_ = (bitField0_ & ~0x00000002);
        externalSpeakers_ = "external";
        bitField0_ = (bitField0_ & ~0x00000004);
        car_ = "car";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a fresh builder. Only present
       * fields and unknown bytes carry across, which is enough because unset fields in any builder
       * here hold their defaults.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public AudioRouteDescriptor getDefaultInstanceForType() {
        return AudioRouteDescriptor.getDefaultInstance();
      }

      /**
       * Checks isInitialized, which always returns true for this type, so build returns the same
       * result as buildPartial and never throws from this check.
       */
      public AudioRouteDescriptor build() {
        AudioRouteDescriptor result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value field into a new message whether present or not, and copies each
       * presence bit into the message's own bitField0_. Values are shared by reference, and String
       * and ByteString are immutable.
       */
      public AudioRouteDescriptor buildPartial() {
        AudioRouteDescriptor result = new AudioRouteDescriptor(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.overEar_ = overEar_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.inEar_ = inEar_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.externalSpeakers_ = externalSpeakers_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.car_ = car_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges another message field by field. Each present field in other overwrites this
       * builder's value and sets its bit, absent fields leave the builder as it is, and unknown
       * bytes are appended after the builder's own.
       */
      public Builder mergeFrom(AudioRouteDescriptor other) {
        // The default instance has no present fields and no unknown bytes, so merging it would
        // change nothing; an identity check skips it.
        if (other == AudioRouteDescriptor.getDefaultInstance()) return this;
        if (other.hasOverEar()) {
          bitField0_ |= 0x00000001;
          // Copies the raw stored form, String or ByteString, without converting it.
          overEar_ = other.overEar_;
        }
        if (other.hasInEar()) {
          bitField0_ |= 0x00000002;
          inEar_ = other.inEar_;
        }
        if (other.hasExternalSpeakers()) {
          bitField0_ |= 0x00000004;
          externalSpeakers_ = other.externalSpeakers_;
        }
        if (other.hasCar()) {
          bitField0_ |= 0x00000008;
          car_ = other.car_;
        }
        // Appends rather than replaces, so unknown data from several merges accumulates in merge
        // order.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * There are no required fields, so a builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it into this builder. If parsing fails,
       * the finally block still merges the partial message carried by the exception before it
       * propagates, so fields read before the error stay in the builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AudioRouteDescriptor parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The unfinished message was attached by the catch blocks in the parsing constructor.
          parsedMessage = (AudioRouteDescriptor) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence bits, laid out like the message's bitField0_.
       */
      private int bitField0_;

      // optional string over_ear = 1 [default = "over-ear"];
      private Object overEar_ = "over-ear";
      /**
       * <code>optional string over_ear = 1 [default = "over-ear"];</code>
       */
      public boolean hasOverEar() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string over_ear = 1 [default = "over-ear"];</code>
       */
      public String getOverEar() {
        // Decodes lazily like the message's getOverEar; after setOverEar or setOverEarBytes the
        // builder may hold either form.
        Object ref = overEar_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            overEar_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string over_ear = 1 [default = "over-ear"];</code>
       */
      public ByteString
          getOverEarBytes() {
        Object ref = overEar_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          overEar_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string over_ear = 1 [default = "over-ear"];</code>
       */
      public Builder setOverEar(
          String value) {
        // Rejects null before the bit is set, so a failed call leaves the builder unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        overEar_ = value;

        return this;
      }
      /**
       * <code>optional string over_ear = 1 [default = "over-ear"];</code>
       */
      public Builder clearOverEar() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Reads the default back from the default instance, which initFields set to "over-ear".
        overEar_ = getDefaultInstance().getOverEar();

        return this;
      }
      /**
       * <code>optional string over_ear = 1 [default = "over-ear"];</code>
       */
      public Builder setOverEarBytes(
          ByteString value) {
        // Stores the bytes without a UTF-8 check. getOverEar later decodes them and caches the
        // String only if they are valid.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        overEar_ = value;

        return this;
      }

      // optional string in_ear = 2 [default = "in-ear"];
      private Object inEar_ = "in-ear";
      /**
       * <code>optional string in_ear = 2 [default = "in-ear"];</code>
       */
      public boolean hasInEar() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string in_ear = 2 [default = "in-ear"];</code>
       */
      public String getInEar() {
        Object ref = inEar_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            inEar_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string in_ear = 2 [default = "in-ear"];</code>
       */
      public ByteString
          getInEarBytes() {
        Object ref = inEar_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          inEar_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string in_ear = 2 [default = "in-ear"];</code>
       */
      public Builder setInEar(
          String value) {
        // Rejects null before touching the builder.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        inEar_ = value;

        return this;
      }
      /**
       * <code>optional string in_ear = 2 [default = "in-ear"];</code>
       */
      public Builder clearInEar() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Restores "in-ear" from the default instance and clears bit 0x2.
        inEar_ = getDefaultInstance().getInEar();

        return this;
      }
      /**
       * <code>optional string in_ear = 2 [default = "in-ear"];</code>
       */
      public Builder setInEarBytes(
          ByteString value) {
        // Stores the bytes unchecked, as setOverEarBytes does.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        inEar_ = value;

        return this;
      }

      // optional string external_Speakers = 3 [default = "external"];
      private Object externalSpeakers_ = "external";
      /**
       * <code>optional string external_Speakers = 3 [default = "external"];</code>
       */
      public boolean hasExternalSpeakers() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string external_Speakers = 3 [default = "external"];</code>
       */
      public String getExternalSpeakers() {
        Object ref = externalSpeakers_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            externalSpeakers_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string external_Speakers = 3 [default = "external"];</code>
       */
      public ByteString
          getExternalSpeakersBytes() {
        Object ref = externalSpeakers_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          externalSpeakers_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string external_Speakers = 3 [default = "external"];</code>
       */
      public Builder setExternalSpeakers(
          String value) {
        // Rejects null before touching the builder.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        externalSpeakers_ = value;

        return this;
      }
      /**
       * <code>optional string external_Speakers = 3 [default = "external"];</code>
       */
      public Builder clearExternalSpeakers() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Restores "external" from the default instance.
        externalSpeakers_ = getDefaultInstance().getExternalSpeakers();

        return this;
      }
      /**
       * <code>optional string external_Speakers = 3 [default = "external"];</code>
       */
      public Builder setExternalSpeakersBytes(
          ByteString value) {
        // Stores the bytes unchecked; validity is decided on the first String read.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        externalSpeakers_ = value;

        return this;
      }

      // optional string car = 4 [default = "car"];
      private Object car_ = "car";
      /**
       * <code>optional string car = 4 [default = "car"];</code>
       */
      public boolean hasCar() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string car = 4 [default = "car"];</code>
       */
      public String getCar() {
        Object ref = car_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            car_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string car = 4 [default = "car"];</code>
       */
      public ByteString
          getCarBytes() {
        Object ref = car_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          car_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string car = 4 [default = "car"];</code>
       */
      public Builder setCar(
          String value) {
        // Rejects null before touching the builder.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        car_ = value;

        return this;
      }
      /**
       * <code>optional string car = 4 [default = "car"];</code>
       */
      public Builder clearCar() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Restores "car" from the default instance and clears bit 0x8.
        car_ = getDefaultInstance().getCar();

        return this;
      }
      /**
       * <code>optional string car = 4 [default = "car"];</code>
       */
      public Builder setCarBytes(
          ByteString value) {
        // Stores the bytes unchecked, like the other bytes setters.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        car_ = value;

        return this;
      }
    }

    static {
      // Builds the default instance at class load. The no-init constructor leaves the fields null,
      // so initFields must follow before anyone reads them.
      defaultInstance = new AudioRouteDescriptor(true);
      defaultInstance.initFields();
    }
  }

  /**
   * A read-only view shared by AudioRouteInfo and its builder: a route, an optional nested
   * descriptor and a route modifier, each with a presence test.
   */
  public interface AudioRouteInfoOrBuilder
      extends MessageLiteOrBuilder {

    // optional .dts.pb.dcc.AudioRoute route = 1 [default = AR_OUT_ATTACHED0];
    /**
     * <code>optional .dts.pb.dcc.AudioRoute route = 1 [default = AR_OUT_ATTACHED0];</code>
     */
    boolean hasRoute();
    /**
     * <code>optional .dts.pb.dcc.AudioRoute route = 1 [default = AR_OUT_ATTACHED0];</code>
     */
    AudioRoute getRoute();

    // optional .dts.pb.dcc.AudioRouteDescriptor route_descriptor = 2;
    /**
     * <code>optional .dts.pb.dcc.AudioRouteDescriptor route_descriptor = 2;</code>
     */
    boolean hasRouteDescriptor();
    /**
     * <code>optional .dts.pb.dcc.AudioRouteDescriptor route_descriptor = 2;</code>
     */
    AudioRouteDescriptor getRouteDescriptor();

    // optional .dts.pb.dcc.AudioRouteModifier route_modifier = 3 [default = AR_MOD_NOISE_CANCELLING_HP_PASSIVE];
    /**
     * <code>optional .dts.pb.dcc.AudioRouteModifier route_modifier = 3 [default = AR_MOD_NOISE_CANCELLING_HP_PASSIVE];</code>
     */
    boolean hasRouteModifier();
    /**
     * <code>optional .dts.pb.dcc.AudioRouteModifier route_modifier = 3 [default = AR_MOD_NOISE_CANCELLING_HP_PASSIVE];</code>
     */
    AudioRouteModifier getRouteModifier();
  }
  /**
   * <pre>
   *Audio route
   * </pre>
   *
   * Protobuf type {@code dts.pb.dcc.AudioRouteInfo}
   */
  public static final class AudioRouteInfo extends
      GeneratedMessageLite implements
      AudioRouteInfoOrBuilder {
    // Use AudioRouteInfo.newBuilder() to construct.
    private AudioRouteInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Unknown bytes collected by the builder carry over into the built message.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used for the default instance; the static block fills its fields through initFields.
     */
    private AudioRouteInfo(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    /**
     * The shared empty instance; its routeDescriptor_ is the descriptor's own default instance.
     */
    private static final AudioRouteInfo defaultInstance;
    public static AudioRouteInfo getDefaultInstance() {
      return defaultInstance;
    }

    public AudioRouteInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Parses one AudioRouteInfo. Enum numbers are checked against their enums, and a nested
     * descriptor that appears more than once is merged rather than replaced.
     */
    private AudioRouteInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets the defaults first, so getRoute, getRouteDescriptor and getRouteModifier return
      // non-null values on parsed messages.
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
            // Tag 8 is (1 << 3) | 0, field 1 as a varint holding the route number.
            case 8: {
              int rawValue = input.readEnum();
              AudioRoute value = AudioRoute.valueOf(rawValue);
              // Numbers without a constant, such as 5, are not dropped. The tag and raw value go
              // into the unknown bytes, route_ stays AR_OUT_ATTACHED0 with its bit clear, and
              // writeTo later emits those bytes, so the value 5 survives a round trip.
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000001;
                route_ = value;
              }
              break;
            }
            // Tag 18 is (2 << 3) | 2, the length-delimited nested descriptor.
            case 18: {
              AudioRouteDescriptor.Builder subBuilder = null;
              // If a descriptor was already read, a builder over it is kept so the new one can be
              // merged in. For example, a first copy with over_ear and a second with car yield a
              // descriptor with both set; where both copies set the same field, the later value
              // wins.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = routeDescriptor_.toBuilder();
              }
              // readMessage reads the length prefix and parses exactly that many bytes with the
              // descriptor's PARSER.
              routeDescriptor_ = input.readMessage(AudioRouteDescriptor.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(routeDescriptor_);
                routeDescriptor_ = subBuilder.buildPartial();
              }
              // Set after the read, so the check above sees only earlier occurrences.
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 24 is (3 << 3) | 0, the route_modifier varint; unknown numbers go to the unknown
            // bytes exactly as for field 1.
            case 24: {
              int rawValue = input.readEnum();
              AudioRouteModifier value = AudioRouteModifier.valueOf(rawValue);
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000004;
                routeModifier_ = value;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message for callers that merge what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps plain I/O failures the same way the descriptor parser does.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Flushes buffered unknown bytes, including unmapped enum values, before they are
          // copied.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Set in a nested finally so the final field is assigned on every path.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * The shared parser behind every AudioRouteInfo parseFrom overload.
     */
    public static Parser<AudioRouteInfo> PARSER =
        new AbstractParser<AudioRouteInfo>() {
      public AudioRouteInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AudioRouteInfo(input, extensionRegistry);
      }
    };

    @Override
    public Parser<AudioRouteInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 route, 0x2 route_descriptor, 0x4 route_modifier.
     */
    private int bitField0_;
    // optional .dts.pb.dcc.AudioRoute route = 1 [default = AR_OUT_ATTACHED0];
    public static final int ROUTE_FIELD_NUMBER = 1;
    private AudioRoute route_;
    /**
     * <code>optional .dts.pb.dcc.AudioRoute route = 1 [default = AR_OUT_ATTACHED0];</code>
     */
    public boolean hasRoute() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .dts.pb.dcc.AudioRoute route = 1 [default = AR_OUT_ATTACHED0];</code>
     */
    public AudioRoute getRoute() {
      // Returns AR_OUT_ATTACHED0 when absent, the value set by initFields; hasRoute tells an
      // absent route from one explicitly set.
      return route_;
    }

    // optional .dts.pb.dcc.AudioRouteDescriptor route_descriptor = 2;
    public static final int ROUTE_DESCRIPTOR_FIELD_NUMBER = 2;
    private AudioRouteDescriptor routeDescriptor_;
    /**
     * <code>optional .dts.pb.dcc.AudioRouteDescriptor route_descriptor = 2;</code>
     */
    public boolean hasRouteDescriptor() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .dts.pb.dcc.AudioRouteDescriptor route_descriptor = 2;</code>
     */
    public AudioRouteDescriptor getRouteDescriptor() {
      // When absent, this is the descriptor's default instance rather than null, so its getters
      // can be read without a null check.
      return routeDescriptor_;
    }

    // optional .dts.pb.dcc.AudioRouteModifier route_modifier = 3 [default = AR_MOD_NOISE_CANCELLING_HP_PASSIVE];
    public static final int ROUTE_MODIFIER_FIELD_NUMBER = 3;
    private AudioRouteModifier routeModifier_;
    /**
     * <code>optional .dts.pb.dcc.AudioRouteModifier route_modifier = 3 [default = AR_MOD_NOISE_CANCELLING_HP_PASSIVE];</code>
     */
    public boolean hasRouteModifier() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .dts.pb.dcc.AudioRouteModifier route_modifier = 3 [default = AR_MOD_NOISE_CANCELLING_HP_PASSIVE];</code>
     */
    public AudioRouteModifier getRouteModifier() {
      // Returns AR_MOD_NOISE_CANCELLING_HP_PASSIVE when absent.
      return routeModifier_;
    }

    /**
     * The defaults mirror those the builder fields start with, so built and parsed messages agree
     * on absent values.
     */
    private void initFields() {
      route_ = AudioRoute.AR_OUT_ATTACHED0;
      routeDescriptor_ = AudioRouteDescriptor.getDefaultInstance();
      routeModifier_ = AudioRouteModifier.AR_MOD_NOISE_CANCELLING_HP_PASSIVE;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * The nested descriptor has no required fields either, so there is nothing to check and the
     * result is always true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size caches of this message and, through computeMessageSize, of the nested
      // descriptor; writeMessage needs the descriptor's size for its length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Enums are written as their wire number, not their declaration position.
        output.writeEnum(1, route_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Writes tag 18, the descriptor's size as a varint, then the descriptor's own bytes.
        output.writeMessage(2, routeDescriptor_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, routeModifier_.getNumber());
      }
      // Includes any enum values the parser could not map, so they are written back after the
      // known fields.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, with route AR_OUT_ATTACHED1 (number 7) and modifier number 2 present, the
     * descriptor absent and no unknown bytes, each enum takes 1 tag byte + 1 value byte, for a
     * total of 4.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, route_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Counts the tag, the length prefix and the nested descriptor's own size.
        size += CodedOutputStream
          .computeMessageSize(2, routeDescriptor_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeEnumSize(3, routeModifier_.getNumber());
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

    /**
     * Parses a whole AudioRouteInfo through PARSER; the overloads below differ only in input type
     * and extension registry.
     */
    public static AudioRouteInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AudioRouteInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AudioRouteInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AudioRouteInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AudioRouteInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AudioRouteInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message bytes.
     */
    public static AudioRouteInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static AudioRouteInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AudioRouteInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AudioRouteInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts a builder holding the defaults with every presence bit clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's present fields through mergeFrom.
     */
    public static Builder newBuilder(AudioRouteInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * <pre>
     *Audio route
     * </pre>
     *
     * Protobuf type {@code dts.pb.dcc.AudioRouteInfo}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AudioRouteInfo, Builder>
        implements
        AudioRouteInfoOrBuilder {
      // Construct using AudioRouteInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets route, descriptor and modifier to their defaults and clears all three presence
       * bits.
       */
      public Builder clear() {
        super.clear();
        route_ = AudioRoute.AR_OUT_ATTACHED0;
        bitField0_ = (bitField0_ & ~0x00000001);
        routeDescriptor_ = AudioRouteDescriptor.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        routeModifier_ = AudioRouteModifier.AR_MOD_NOISE_CANCELLING_HP_PASSIVE;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Rebuilds and merges, carrying only present fields and unknown bytes.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public AudioRouteInfo getDefaultInstanceForType() {
        return AudioRouteInfo.getDefaultInstance();
      }

      /**
       * isInitialized always returns true here, so build returns what buildPartial returns.
       */
      public AudioRouteInfo build() {
        AudioRouteInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all three values and each presence bit into a new message. The descriptor is shared
       * by reference, and a built descriptor is not changed afterwards.
       */
      public AudioRouteInfo buildPartial() {
        AudioRouteInfo result = new AudioRouteInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.route_ = route_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.routeDescriptor_ = routeDescriptor_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.routeModifier_ = routeModifier_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Unlike the descriptor's mergeFrom, this goes through the public methods. A present
       * descriptor is merged field by field via mergeRouteDescriptor, while the enums simply
       * replace the builder's values.
       */
      public Builder mergeFrom(AudioRouteInfo other) {
        // An identity check skips the default instance, since it has nothing to merge.
        if (other == AudioRouteInfo.getDefaultInstance()) return this;
        if (other.hasRoute()) {
          setRoute(other.getRoute());
        }
        if (other.hasRouteDescriptor()) {
          mergeRouteDescriptor(other.getRouteDescriptor());
        }
        if (other.hasRouteModifier()) {
          setRouteModifier(other.getRouteModifier());
        }
        // Appends the other message's unknown bytes, such as unmapped enum values, after the
        // builder's own.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed, even the partial message from a failed parse, before any
       * exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AudioRouteInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AudioRouteInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence bits, laid out like the message's bitField0_.
       */
      private int bitField0_;

      // optional .dts.pb.dcc.AudioRoute route = 1 [default = AR_OUT_ATTACHED0];
      private AudioRoute route_ = AudioRoute.AR_OUT_ATTACHED0;
      /**
       * <code>optional .dts.pb.dcc.AudioRoute route = 1 [default = AR_OUT_ATTACHED0];</code>
       */
      public boolean hasRoute() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .dts.pb.dcc.AudioRoute route = 1 [default = AR_OUT_ATTACHED0];</code>
       */
      public AudioRoute getRoute() {
        return route_;
      }
      /**
       * <code>optional .dts.pb.dcc.AudioRoute route = 1 [default = AR_OUT_ATTACHED0];</code>
       */
      public Builder setRoute(AudioRoute value) {
        // Rejects null before the bit is set, so a failed call leaves the builder unchanged.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        route_ = value;

        return this;
      }
      /**
       * <code>optional .dts.pb.dcc.AudioRoute route = 1 [default = AR_OUT_ATTACHED0];</code>
       */
      public Builder clearRoute() {
        // Resets the route to AR_OUT_ATTACHED0 and marks it absent.
        bitField0_ = (bitField0_ & ~0x00000001);
        route_ = AudioRoute.AR_OUT_ATTACHED0;

        return this;
      }

      // optional .dts.pb.dcc.AudioRouteDescriptor route_descriptor = 2;
      private AudioRouteDescriptor routeDescriptor_ = AudioRouteDescriptor.getDefaultInstance();
      /**
       * <code>optional .dts.pb.dcc.AudioRouteDescriptor route_descriptor = 2;</code>
       */
      public boolean hasRouteDescriptor() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .dts.pb.dcc.AudioRouteDescriptor route_descriptor = 2;</code>
       */
      public AudioRouteDescriptor getRouteDescriptor() {
        return routeDescriptor_;
      }
      /**
       * <code>optional .dts.pb.dcc.AudioRouteDescriptor route_descriptor = 2;</code>
       */
      public Builder setRouteDescriptor(AudioRouteDescriptor value) {
        // Rejects null before anything is stored.
        if (value == null) {
          throw new NullPointerException();
        }
        routeDescriptor_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .dts.pb.dcc.AudioRouteDescriptor route_descriptor = 2;</code>
       */
      public Builder setRouteDescriptor(
          AudioRouteDescriptor.Builder builderForValue) {
        // Builds the given builder at once, so later edits to that builder do not reach this one.
        // build cannot fail here, because the descriptor's isInitialized always returns true.
        routeDescriptor_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .dts.pb.dcc.AudioRouteDescriptor route_descriptor = 2;</code>
       */
      public Builder mergeRouteDescriptor(AudioRouteDescriptor value) {
        // Merges only when a descriptor is present and is not the shared default instance;
        // otherwise the value is stored as it is.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            routeDescriptor_ != AudioRouteDescriptor.getDefaultInstance()) {
          // For example, if the stored descriptor has in_ear set and value has car set, the result
          // has both; a field set in both takes value's version.
          routeDescriptor_ =
            AudioRouteDescriptor.newBuilder(routeDescriptor_).mergeFrom(value).buildPartial();
        } else {
          routeDescriptor_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .dts.pb.dcc.AudioRouteDescriptor route_descriptor = 2;</code>
       */
      public Builder clearRouteDescriptor() {
        // Puts back the shared default descriptor and marks the field absent.
        routeDescriptor_ = AudioRouteDescriptor.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional .dts.pb.dcc.AudioRouteModifier route_modifier = 3 [default = AR_MOD_NOISE_CANCELLING_HP_PASSIVE];
      private AudioRouteModifier routeModifier_ = AudioRouteModifier.AR_MOD_NOISE_CANCELLING_HP_PASSIVE;
      /**
       * <code>optional .dts.pb.dcc.AudioRouteModifier route_modifier = 3 [default = AR_MOD_NOISE_CANCELLING_HP_PASSIVE];</code>
       */
      public boolean hasRouteModifier() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .dts.pb.dcc.AudioRouteModifier route_modifier = 3 [default = AR_MOD_NOISE_CANCELLING_HP_PASSIVE];</code>
       */
      public AudioRouteModifier getRouteModifier() {
        return routeModifier_;
      }
      /**
       * <code>optional .dts.pb.dcc.AudioRouteModifier route_modifier = 3 [default = AR_MOD_NOISE_CANCELLING_HP_PASSIVE];</code>
       */
      public Builder setRouteModifier(AudioRouteModifier value) {
        // Rejects null before the bit is set.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        routeModifier_ = value;

        return this;
      }
      /**
       * <code>optional .dts.pb.dcc.AudioRouteModifier route_modifier = 3 [default = AR_MOD_NOISE_CANCELLING_HP_PASSIVE];</code>
       */
      public Builder clearRouteModifier() {
        // Resets the modifier to AR_MOD_NOISE_CANCELLING_HP_PASSIVE and marks it absent.
        bitField0_ = (bitField0_ & ~0x00000004);
        routeModifier_ = AudioRouteModifier.AR_MOD_NOISE_CANCELLING_HP_PASSIVE;

        return this;
      }
    }

    static {
      // Builds the default instance at class load; initFields must run before it is read, since
      // the no-init constructor leaves the fields null.
      defaultInstance = new AudioRouteInfo(true);
      defaultInstance.initFields();
    }
  }


}
