/*
 * Defines a user-profile record as two protocol-buffer lite message types, Profile and
 * SignonToken, plus an account-type enum. Each message can be parsed from bytes, streams or coded
 * input, read through getters, and written back out. Parsing runs through a private stream
 * constructor that fills fields, tracks which are present in a bit mask and keeps unrecognized
 * fields as raw bytes. To create or change a message, copy it into its nested Builder, set or
 * merge fields there, and call build or buildPartial, which produces a new immutable message. A
 * Profile nests a SignonToken and several message types defined elsewhere, and it merges or copies
 * them through their own builders and parsers.
 */
package com.soldanor.pb.dcc;

/**
 * Holder for the enum, the two message classes and their two read interfaces; the private
 * constructor below means it is never instantiated and only serves as a namespace.
 */
public final class profile {
  private profile() {}
  /**
   * The body is empty, so the passed registry is left unchanged; callers may still invoke it
   * uniformly alongside other message holders.
   */
  public static void registerAllExtensions(
          com.google.protobuf.local.ExtensionRegistryLite registry) {
  }
  /**
   * Maps the account-type field of SignonToken between Java constants and wire numbers; the first
   * constructor argument is a position index that is not stored, and only the second, the wire
   * number, survives as value.
   */
  public enum AccountType
          implements com.google.protobuf.local.Internal.EnumLite {
    ACCOUNT_GOOGLE(0, 1),
    ACCOUNT_FB(1, 2),
    ACCOUNT_VIVO(2, 3),
    ;

    /**
     * Wire numbers exposed as compile-time constants so callers can use them in switch labels;
     * they must stay equal to the second constructor arguments above.
     */
    public static final int ACCOUNT_GOOGLE_VALUE = 1;
    public static final int ACCOUNT_FB_VALUE = 2;
    public static final int ACCOUNT_VIVO_VALUE = 3;


    public final int getNumber() { return value; }

    /**
     * Returns the constant for a wire number, or null for anything else, for example 0, 4 or a
     * negative number. The SignonToken parser relies on that null to keep an unrecognized number
     * as an unknown field instead of failing.
     */
    public static AccountType valueOf(int value) {
      switch (value) {
        case 1: return ACCOUNT_GOOGLE;
        case 2: return ACCOUNT_FB;
        case 3: return ACCOUNT_VIVO;
        default: return null;
      }
    }

    public static com.google.protobuf.local.Internal.EnumLiteMap<AccountType>
    internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup table handed to library code that resolves enum numbers generically; it delegates to
     * valueOf, so an unknown number also yields null here.
     */
    private static com.google.protobuf.local.Internal.EnumLiteMap<AccountType>
            internalValueMap =
            new com.google.protobuf.local.Internal.EnumLiteMap<AccountType>() {
              public AccountType findValueByNumber(int number) {
                return AccountType.valueOf(number);
              }
            };

    private final int value;

    /**
     * The index argument is accepted and dropped; getNumber reports only value.
     */
    private AccountType(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Immutable message with four optional fields: an account type and three token strings. Field
   * presence is kept in bitField0_, one bit per field in field-number order (0x1 account type, 0x2
   * google token, 0x4 fb token, 0x8 dts token), and every getter, writeTo and getSerializedSize
   * consult those bits.
   */
  public static final class SignonToken extends
          com.google.protobuf.local.GeneratedMessageLite
          implements SignonTokenOrBuilder {
    // Use SignonToken.newBuilder() to construct.
    private SignonToken(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
      // Used by Builder.buildPartial; the base constructor runs first, then the builder's unknown
      // fields are captured, and buildPartial assigns the field values and presence bits
      // afterwards.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Creates the default instance only; fields stay null until the static block calls initFields,
     * and unknown fields start empty so the default serializes to zero bytes.
     */
    private SignonToken(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY; }

    /**
     * Shared instance with no presence bits set; Builder.mergeFrom compares against it by identity
     * to skip merging an empty message.
     */
    private static final SignonToken defaultInstance;
    public static SignonToken getDefaultInstance() {
      return defaultInstance;
    }

    public SignonToken getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw wire bytes of fields this type does not recognize, kept so that writeTo re-emits them
     * after the known fields and nothing is lost in a read-modify-write cycle.
     */
    private final com.google.protobuf.local.ByteString unknownFields;
    private SignonToken(
            com.google.protobuf.local.CodedInputStream input,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.local.InvalidProtocolBufferException {
      // Defaults are set before reading so that any field missing from the input reads back as its
      // default value rather than null.
      initFields();
      int mutable_bitField0_ = 0;
      // Unknown fields are written through a coded stream into an in-memory buffer and turned into
      // unknownFields once parsing ends, whether it succeeds or fails.
      com.google.protobuf.local.ByteString.Output unknownFieldsOutput =
              com.google.protobuf.local.ByteString.newOutput();
      com.google.protobuf.local.CodedOutputStream unknownFieldsCodedOutput =
              com.google.protobuf.local.CodedOutputStream.newInstance(
                      unknownFieldsOutput);
      try {
        boolean done = false;
        // Loops one field at a time until the input ends or an unknown-field read signals a stop.
        while (!done) {
          // A tag packs the field number and wire type as (field << 3) | type; readTag returns 0
          // when the input is exhausted, which ends the loop.
          int tag = input.readTag();
          // Java matches case labels regardless of their order, so placing default first does not
          // change dispatch. Worked tags: 8 = (1 << 3) | 0 for the varint enum, and 18, 26 and 34
          // = (2, 3, 4 << 3) | 2 for the three length-delimited strings.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Any tag not listed is copied into the unknown-field buffer; a false return from
              // parseUnknownField ends the loop as the end of this message.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // The enum arrives as a raw varint. If valueOf rejects it, for example 7, the tag 8
              // and the value 7 are re-encoded as two varints into the unknown-field buffer, and
              // hasAccountType stays false while getAccountType keeps its default.
              int rawValue = input.readEnum();
              AccountType value = AccountType.valueOf(rawValue);
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000001;
                accountType_ = value;
              }
              break;
            }
            case 18: {
              // The three token strings are stored as raw bytes and not decoded here; UTF-8
              // decoding is deferred to the getters, so parsing never fails on invalid text.
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              googleToken_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              fbToken_ = bs;
              break;
            }
            case 34: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              dtsToken_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped as a protocol exception carrying the same partial
        // message, so callers see one exception type.
        throw new com.google.protobuf.local.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure: flushing pushes buffered unknown-field bytes into the
        // output before it is snapshotted, so a partial message also keeps the unknown fields read
        // so far.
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
     * Entry point for every static parseFrom overload; each call constructs a fresh SignonToken
     * from the coded input through the private stream constructor.
     */
    public static com.google.protobuf.local.Parser<SignonToken> PARSER =
            new com.google.protobuf.local.AbstractParser<SignonToken>() {
              public SignonToken parsePartialFrom(
                      com.google.protobuf.local.CodedInputStream input,
                      com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
                      throws com.google.protobuf.local.InvalidProtocolBufferException {
                return new SignonToken(input, extensionRegistry);
              }
            };

    @java.lang.Override
    public com.google.protobuf.local.Parser<SignonToken> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask; a field whose bit is clear is skipped by writeTo and getSerializedSize even
     * though its getter still returns the default.
     */
    private int bitField0_;
    public static final int ACCOUNTTYPE_FIELD_NUMBER = 1;
    private AccountType accountType_;
    /**
     * True only if the field was parsed with a recognized number or set through a builder; a
     * default value set explicitly still counts as present.
     */
    public boolean hasAccountType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public AccountType getAccountType() {
      return accountType_;
    }

    public static final int GOOGLETOKEN_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; the two getters below switch it between forms and
     * cache whichever form was last requested.
     */
    private java.lang.Object googleToken_;
    public boolean hasGoogleToken() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * A cached String is returned directly. Otherwise the bytes are decoded, and the String
     * replaces the bytes only when they are valid UTF-8. Invalid bytes stay stored as bytes, so
     * getGoogleTokenBytes and writeTo still emit exactly what was received, and each call decodes
     * again.
     */
    public java.lang.String getGoogleToken() {
      java.lang.Object ref = googleToken_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
                (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          googleToken_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String as UTF-8 once and caches the ByteString, so repeated serialization
     * does not re-encode; for example "ab" becomes the two bytes 0x61 0x62 and later calls return
     * those bytes directly.
     */
    public com.google.protobuf.local.ByteString
    getGoogleTokenBytes() {
      java.lang.Object ref = googleToken_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b =
                com.google.protobuf.local.ByteString.copyFromUtf8(
                        (java.lang.String) ref);
        googleToken_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int FBTOKEN_FIELD_NUMBER = 3;
    /**
     * Same dual String/ByteString storage and caching rules as googleToken_, under presence bit
     * 0x4.
     */
    private java.lang.Object fbToken_;
    public boolean hasFbToken() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getFbToken() {
      java.lang.Object ref = fbToken_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
                (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          fbToken_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.local.ByteString
    getFbTokenBytes() {
      java.lang.Object ref = fbToken_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b =
                com.google.protobuf.local.ByteString.copyFromUtf8(
                        (java.lang.String) ref);
        fbToken_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int DTSTOKEN_FIELD_NUMBER = 4;
    /**
     * Same dual String/ByteString storage and caching rules as googleToken_, under presence bit
     * 0x8.
     */
    private java.lang.Object dtsToken_;
    public boolean hasDtsToken() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getDtsToken() {
      java.lang.Object ref = dtsToken_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
                (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          dtsToken_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.local.ByteString
    getDtsTokenBytes() {
      java.lang.Object ref = dtsToken_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b =
                com.google.protobuf.local.ByteString.copyFromUtf8(
                        (java.lang.String) ref);
        dtsToken_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    /**
     * Defaults for a field that is absent: the first enum constant and empty strings. Both the
     * stream constructor and the default instance depend on this running before any field is read.
     */
    private void initFields() {
      accountType_ = AccountType.ACCOUNT_GOOGLE;
      googleToken_ = "";
      fbToken_ = "";
      dtsToken_ = "";
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false. With no required fields
     * the check always resolves to 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in field-number order and then the raw unknown bytes, so unknown
     * fields always come after known ones even if they preceded them in the original input.
     */
    public void writeTo(com.google.protobuf.local.CodedOutputStream output)
            throws java.io.IOException {
      // The result is discarded; the call only fills memoizedSerializedSize before any bytes are
      // written, so later size lookups during output reuse the cached value.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The enum is written by its wire number through getNumber, not by Java ordinal.
        output.writeEnum(1, accountType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getGoogleTokenBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getFbTokenBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getDtsTokenBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Cached encoded length, with -1 meaning not yet computed; caching relies on field values
     * never changing after construction.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums each present field's tag, length prefix and payload. Example: account type ACCOUNT_FB
     * is 1 tag byte plus 1 varint byte for 2, and google token "abc" is 1 tag byte, 1 length byte
     * and 3 data bytes, giving 2 + 5 = 7 bytes plus any unknown bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeEnumSize(1, accountType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeBytesSize(2, getGoogleTokenBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeBytesSize(3, getFbTokenBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeBytesSize(4, getDtsTokenBytes());
      }
      // Unknown fields are already encoded, so their byte count is added unchanged.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is routed through the base class replacement object rather than
     * serializing this object's fields directly.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parseFrom and parseDelimitedFrom overloads only forward to PARSER; those taking a
     * registry pass it through to nested message reads.
     */
    public static SignonToken parseFrom(
            com.google.protobuf.local.ByteString data)
            throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SignonToken parseFrom(
            com.google.protobuf.local.ByteString data,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SignonToken parseFrom(byte[] data)
            throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SignonToken parseFrom(
            byte[] data,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SignonToken parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SignonToken parseFrom(
            java.io.InputStream input,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited forms read a varint length prefix first and then exactly that many bytes, so
     * several messages can share one stream.
     */
    public static SignonToken parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SignonToken parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static SignonToken parseFrom(
            com.google.protobuf.local.CodedInputStream input)
            throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SignonToken parseFrom(
            com.google.protobuf.local.CodedInputStream input,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A builder starts empty; newBuilder(prototype) and toBuilder copy a message's present fields
     * through mergeFrom, so only fields whose bits are set carry over.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(SignonToken prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of SignonToken with its own presence mask laid out the same way as the
     * message's; setters set bits, clear methods reset them, and buildPartial copies both values
     * and bits into a new message.
     */
    public static final class Builder extends
            com.google.protobuf.local.GeneratedMessageLite.Builder<
                    SignonToken, Builder>
            implements SignonTokenOrBuilder {
      // Construct using com.soldanor.pb.dcc.profile.SignonToken.newBuilder()
      private Builder() {
        // The helper is empty, so constructing a builder does no extra work.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores every field to the same defaults as SignonToken.initFields and clears its
       * presence bit, so a cleared builder builds a message equal to the default instance apart
       * from unknown fields cleared by the base class.
       */
      public Builder clear() {
        super.clear();
        accountType_ = AccountType.ACCOUNT_GOOGLE;
        bitField0_ = (bitField0_ & ~0x00000001);
        googleToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        fbToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        dtsToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Snapshots this builder into a message and merges it into a new builder, so later edits to
       * either builder do not affect the other.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public SignonToken getDefaultInstanceForType() {
        return SignonToken.getDefaultInstance();
      }

      /**
       * Same as buildPartial plus the initialization check; because isInitialized is always true
       * here, the exception path is never taken for this type.
       */
      public SignonToken build() {
        SignonToken result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Field values are copied unconditionally, so an unset field carries its default into the
       * message; only the presence bits decide what writeTo emits. The String or ByteString
       * reference is shared, not converted.
       */
      public SignonToken buildPartial() {
        SignonToken result = new SignonToken(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.accountType_ = accountType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.googleToken_ = googleToken_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.fbToken_ = fbToken_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.dtsToken_ = dtsToken_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Only fields present in other overwrite this builder; an absent field never clears a set
       * one. The account type goes through its setter, strings are copied as raw references
       * without decoding, and unknown fields are appended after this builder's own.
       */
      public Builder mergeFrom(SignonToken other) {
        if (other == SignonToken.getDefaultInstance()) return this;
        if (other.hasAccountType()) {
          setAccountType(other.getAccountType());
        }
        if (other.hasGoogleToken()) {
          bitField0_ |= 0x00000002;
          googleToken_ = other.googleToken_;

        }
        if (other.hasFbToken()) {
          bitField0_ |= 0x00000004;
          fbToken_ = other.fbToken_;

        }
        if (other.hasDtsToken()) {
          bitField0_ |= 0x00000008;
          dtsToken_ = other.dtsToken_;

        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * No field is required, so a builder is always complete enough to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a temporary message and merges it in; on a protocol error the partial message
       * taken from the exception is still merged by the finally block before the exception
       * propagates.
       */
      public Builder mergeFrom(
              com.google.protobuf.local.CodedInputStream input,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        SignonToken parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
          parsedMessage = (SignonToken) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask; bits mean the same here as in the message, 0x1 through 0x8.
       */
      private int bitField0_;

      /**
       * Starts at the first constant so getAccountType never returns null before a value is set.
       */
      private AccountType accountType_ = AccountType.ACCOUNT_GOOGLE;
      public boolean hasAccountType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public AccountType getAccountType() {
        return accountType_;
      }
      /**
       * Null is rejected before touching state, so a failed call leaves the builder unchanged.
       */
      public Builder setAccountType(AccountType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        accountType_ = value;

        return this;
      }
      /**
       * Clears presence and restores the default constant, matching clear.
       */
      public Builder clearAccountType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        accountType_ = AccountType.ACCOUNT_GOOGLE;

        return this;
      }

      /**
       * Like the message field, holds either a String or ByteString; setGoogleToken stores a
       * String, while setGoogleTokenBytes and mergeFrom may store raw bytes.
       */
      private java.lang.Object googleToken_ = "";
      public boolean hasGoogleToken() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes stored bytes and caches the String only when the bytes are valid UTF-8, so invalid
       * input keeps its exact bytes for buildPartial.
       */
      public java.lang.String getGoogleToken() {
        java.lang.Object ref = googleToken_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
                  (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            googleToken_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.local.ByteString
      getGoogleTokenBytes() {
        java.lang.Object ref = googleToken_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                          (java.lang.String) ref);
          googleToken_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * Stores the String as given; UTF-8 encoding happens only when bytes are later requested or
       * the message is serialized.
       */
      public Builder setGoogleToken(
              java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        googleToken_ = value;

        return this;
      }
      /**
       * The default instance's token is the empty string from initFields, so this resets the value
       * to empty and clears presence.
       */
      public Builder clearGoogleToken() {
        bitField0_ = (bitField0_ & ~0x00000002);
        googleToken_ = getDefaultInstance().getGoogleToken();

        return this;
      }
      /**
       * Stores the bytes unchanged without any UTF-8 check; an invalid sequence reaches the built
       * message as is and getGoogleToken decodes it each time.
       */
      public Builder setGoogleTokenBytes(
              com.google.protobuf.local.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        googleToken_ = value;

        return this;
      }

      /**
       * Builder storage for the fb token, same String/ByteString handling and null checks as
       * googleToken_, presence bit 0x4.
       */
      private java.lang.Object fbToken_ = "";
      public boolean hasFbToken() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getFbToken() {
        java.lang.Object ref = fbToken_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
                  (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            fbToken_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.local.ByteString
      getFbTokenBytes() {
        java.lang.Object ref = fbToken_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                          (java.lang.String) ref);
          fbToken_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      public Builder setFbToken(
              java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        fbToken_ = value;

        return this;
      }
      public Builder clearFbToken() {
        bitField0_ = (bitField0_ & ~0x00000004);
        fbToken_ = getDefaultInstance().getFbToken();

        return this;
      }
      public Builder setFbTokenBytes(
              com.google.protobuf.local.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        fbToken_ = value;

        return this;
      }

      /**
       * Builder storage for the dts token, same String/ByteString handling and null checks as
       * googleToken_, presence bit 0x8.
       */
      private java.lang.Object dtsToken_ = "";
      public boolean hasDtsToken() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getDtsToken() {
        java.lang.Object ref = dtsToken_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
                  (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            dtsToken_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.local.ByteString
      getDtsTokenBytes() {
        java.lang.Object ref = dtsToken_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                          (java.lang.String) ref);
          dtsToken_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      public Builder setDtsToken(
              java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        dtsToken_ = value;

        return this;
      }
      public Builder clearDtsToken() {
        bitField0_ = (bitField0_ & ~0x00000008);
        dtsToken_ = getDefaultInstance().getDtsToken();

        return this;
      }
      public Builder setDtsTokenBytes(
              com.google.protobuf.local.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        dtsToken_ = value;

        return this;
      }
    }

    static {
      // Built through the no-init constructor and then given defaults; its presence mask stays 0,
      // so it serializes to zero bytes and every hasX returns false.
      defaultInstance = new SignonToken(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Immutable profile message combining strings, three nested singular messages, two repeated
   * message lists and a repeated string list. In the message, presence bits 0x1 to 0x80 cover
   * fields 1 to 8 and 0x100 to 0x1000 cover fields 13 to 17; the repeated fields 10, 11 and 12
   * have no presence bit and are present whenever their lists are non-empty.
   */
  public static final class Profile extends
          com.google.protobuf.local.GeneratedMessageLite
          implements ProfileOrBuilder {
    // Use Profile.newBuilder() to construct.
    private Profile(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; fields stay null until the static block runs initFields.
     */
    private Profile(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY; }

    private static final Profile defaultInstance;
    public static Profile getDefaultInstance() {
      return defaultInstance;
    }

    public Profile getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw bytes of unrecognized fields, appended unchanged by writeTo after all known fields.
     */
    private final com.google.protobuf.local.ByteString unknownFields;
    private Profile(
            com.google.protobuf.local.CodedInputStream input,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.local.InvalidProtocolBufferException {
      // Lists start as shared empty immutable lists and nested messages as their default
      // instances, so unset fields never read as null.
      initFields();
      // Records which repeated lists this parse has replaced with a fresh ArrayList (0x100
      // accessories, 0x200 updated fields, 0x400 hosts); it is separate from bitField0_, so 0x100
      // here does not collide with the message's presence bit for field 13.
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
            // Tags 10 through 50 are (1..6 << 3) | 2 for the six length-delimited strings, which
            // are stored as raw bytes until a getter decodes them.
            case 10: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              profileUuid_ = bs;
              break;
            }
            case 18: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              version_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              languagePack_ = bs;
              break;
            }
            case 34: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              deviceBrandName_ = bs;
              break;
            }
            case 42: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              deviceModelName_ = bs;
              break;
            }
            case 50: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              deviceUuid_ = bs;
              break;
            }
            case 58: {
              // A nested message field seen a second time is merged into the first copy rather
              // than replacing it: the existing value is turned into a builder, the new one is
              // merged in, and the result is rebuilt, so fields from both occurrences survive.
              Mediainfo.EntityMedia.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = media_.toBuilder();
              }
              media_ = input.readMessage(Mediainfo.EntityMedia.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(media_);
                media_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            case 66: {
              Personalization.PersonalizationSettings.Builder subBuilder = null;
              if (((bitField0_ & 0x00000080) == 0x00000080)) {
                subBuilder = personalization_.toBuilder();
              }
              personalization_ = input.readMessage(Personalization.PersonalizationSettings.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(personalization_);
                personalization_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000080;
              break;
            }
            case 82: {
              // The list is allocated on the first element only; before that the field still holds
              // the shared empty list from initFields, which must not be modified.
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                accessoryCollection_ = new java.util.ArrayList<Accessorypb.Accessory>();
                mutable_bitField0_ |= 0x00000100;
              }
              accessoryCollection_.add(input.readMessage(Accessorypb.Accessory.PARSER, extensionRegistry));
              break;
            }
            case 90: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                // Repeated strings are added as raw bytes; the lazy list decodes an element only
                // when asked for a String.
                updatedFields_ = new com.google.protobuf.local.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000200;
              }
              updatedFields_.add(bs);
              break;
            }
            case 98: {
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                // Hosts use the same lazy allocation as the accessory list but track it with their
                // own mutable bit 0x400.
                host_ = new java.util.ArrayList<Accessorypb.Accessory>();
                mutable_bitField0_ |= 0x00000400;
              }
              host_.add(input.readMessage(Accessorypb.Accessory.PARSER, extensionRegistry));
              break;
            }
            case 106: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              // Tag 106 = (13 << 3) | 2; field 13 takes message presence bit 0x100 because the
              // repeated fields before it use no presence bits.
              bitField0_ |= 0x00000100;
              selectedDeviceUuid_ = bs;
              break;
            }
            case 114: {
              // Tag 114 = (14 << 3) | 2; a repeated occurrence merges into the earlier sign-on
              // token the same way as the media field.
              SignonToken.Builder subBuilder = null;
              if (((bitField0_ & 0x00000200) == 0x00000200)) {
                subBuilder = signonToken_.toBuilder();
              }
              signonToken_ = input.readMessage(SignonToken.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(signonToken_);
                signonToken_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000200;
              break;
            }
            case 122: {
              // Tag 122 = (15 << 3) | 2, merged on repeat like the other nested messages.
              Geqpreset.GeqPresetCollection.Builder subBuilder = null;
              if (((bitField0_ & 0x00000400) == 0x00000400)) {
                subBuilder = geqPresets_.toBuilder();
              }
              geqPresets_ = input.readMessage(Geqpreset.GeqPresetCollection.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(geqPresets_);
                geqPresets_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000400;
              break;
            }
            case 130: {
              // Tag 130 = (16 << 3) | 2 exceeds 127, so it is read as a two-byte varint; readTag
              // handles that transparently.
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000800;
              modelKey_ = bs;
              break;
            }
            case 138: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00001000;
              modelValue_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
        // The partially read profile is attached so Builder.mergeFrom can keep the fields read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.local.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even after an error: any list this parse allocated is wrapped as unmodifiable, so
        // partial and complete messages both expose immutable repeated fields. Lists never touched
        // still hold the shared empty ones.
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          accessoryCollection_ = java.util.Collections.unmodifiableList(accessoryCollection_);
        }
        if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
          updatedFields_ = updatedFields_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          host_ = java.util.Collections.unmodifiableList(host_);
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
     * Entry point behind every Profile parse overload; each call constructs a new Profile through
     * the stream constructor.
     */
    public static com.google.protobuf.local.Parser<Profile> PARSER =
            new com.google.protobuf.local.AbstractParser<Profile>() {
              public Profile parsePartialFrom(
                      com.google.protobuf.local.CodedInputStream input,
                      com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
                      throws com.google.protobuf.local.InvalidProtocolBufferException {
                return new Profile(input, extensionRegistry);
              }
            };

    @java.lang.Override
    public com.google.protobuf.local.Parser<Profile> getParserForType() {
      return PARSER;
    }

    /**
     * Message presence mask, 0x1 to 0x80 for fields 1 to 8 and 0x100 to 0x1000 for fields 13 to
     * 17, which is three bits lower than the builder's layout for the later fields.
     */
    private int bitField0_;
    public static final int PROFILEUUID_FIELD_NUMBER = 1;
    /**
     * Each string field of Profile stores a String or ByteString and uses the same
     * decode-and-cache rules as SignonToken's tokens: a String is cached only from valid UTF-8,
     * and bytes are cached once a String is encoded.
     */
    private java.lang.Object profileUuid_;
    public boolean hasProfileUuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getProfileUuid() {
      java.lang.Object ref = profileUuid_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
                (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          profileUuid_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.local.ByteString
    getProfileUuidBytes() {
      java.lang.Object ref = profileUuid_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b =
                com.google.protobuf.local.ByteString.copyFromUtf8(
                        (java.lang.String) ref);
        profileUuid_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    /**
     * Defaults to "1.00.00" rather than empty; since hasVersion stays false for that default,
     * writeTo omits it unless it was set or parsed.
     */
    private java.lang.Object version_;
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public java.lang.String getVersion() {
      java.lang.Object ref = version_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
                (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          version_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.local.ByteString
    getVersionBytes() {
      java.lang.Object ref = version_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b =
                com.google.protobuf.local.ByteString.copyFromUtf8(
                        (java.lang.String) ref);
        version_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int LANGUAGEPACK_FIELD_NUMBER = 3;
    private java.lang.Object languagePack_;
    public boolean hasLanguagePack() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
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

    public static final int DEVICEBRANDNAME_FIELD_NUMBER = 4;
    private java.lang.Object deviceBrandName_;
    public boolean hasDeviceBrandName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getDeviceBrandName() {
      java.lang.Object ref = deviceBrandName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
                (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceBrandName_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.local.ByteString
    getDeviceBrandNameBytes() {
      java.lang.Object ref = deviceBrandName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b =
                com.google.protobuf.local.ByteString.copyFromUtf8(
                        (java.lang.String) ref);
        deviceBrandName_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int DEVICEMODELNAME_FIELD_NUMBER = 5;
    private java.lang.Object deviceModelName_;
    public boolean hasDeviceModelName() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public java.lang.String getDeviceModelName() {
      java.lang.Object ref = deviceModelName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
                (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceModelName_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.local.ByteString
    getDeviceModelNameBytes() {
      java.lang.Object ref = deviceModelName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b =
                com.google.protobuf.local.ByteString.copyFromUtf8(
                        (java.lang.String) ref);
        deviceModelName_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int DEVICEUUID_FIELD_NUMBER = 6;
    private java.lang.Object deviceUuid_;
    public boolean hasDeviceUuid() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public java.lang.String getDeviceUuid() {
      java.lang.Object ref = deviceUuid_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
                (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceUuid_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.local.ByteString
    getDeviceUuidBytes() {
      java.lang.Object ref = deviceUuid_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b =
                com.google.protobuf.local.ByteString.copyFromUtf8(
                        (java.lang.String) ref);
        deviceUuid_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int MEDIA_FIELD_NUMBER = 7;
    /**
     * Never null: holds the nested default instance when absent, so getMedia is usable without
     * checking hasMedia.
     */
    private Mediainfo.EntityMedia media_;
    public boolean hasMedia() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public Mediainfo.EntityMedia getMedia() {
      return media_;
    }

    public static final int PERSONALIZATION_FIELD_NUMBER = 8;
    private Personalization.PersonalizationSettings personalization_;
    public boolean hasPersonalization() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public Personalization.PersonalizationSettings getPersonalization() {
      return personalization_;
    }

    public static final int ACCESSORYCOLLECTION_FIELD_NUMBER = 10;
    /**
     * Either a shared empty list or an unmodifiable list from parsing or buildPartial, so callers
     * of the getters cannot change the message through it.
     */
    private java.util.List<Accessorypb.Accessory> accessoryCollection_;
    public java.util.List<Accessorypb.Accessory> getAccessoryCollectionList() {
      return accessoryCollection_;
    }
    /**
     * Returns the same list widened to the read interface type; no copy is made.
     */
    public java.util.List<? extends Accessorypb.AccessoryOrBuilder>
    getAccessoryCollectionOrBuilderList() {
      return accessoryCollection_;
    }
    public int getAccessoryCollectionCount() {
      return accessoryCollection_.size();
    }
    public Accessorypb.Accessory getAccessoryCollection(int index) {
      return accessoryCollection_.get(index);
    }
    public Accessorypb.AccessoryOrBuilder getAccessoryCollectionOrBuilder(
            int index) {
      return accessoryCollection_.get(index);
    }

    public static final int UPDATEDFIELDS_FIELD_NUMBER = 11;
    /**
     * Lazy string list whose elements can be read either as decoded Strings or as ByteStrings, as
     * the two index getters below do.
     */
    private com.google.protobuf.local.LazyStringList updatedFields_;
    public com.google.protobuf.local.ProtocolStringList
    getUpdatedFieldsList() {
      return updatedFields_;
    }
    public int getUpdatedFieldsCount() {
      return updatedFields_.size();
    }
    /**
     * Decodes the stored element on demand; an out-of-range index throws from the list itself.
     */
    public java.lang.String getUpdatedFields(int index) {
      return updatedFields_.get(index);
    }
    public com.google.protobuf.local.ByteString
    getUpdatedFieldsBytes(int index) {
      return updatedFields_.getByteString(index);
    }

    public static final int HOST_FIELD_NUMBER = 12;
    /**
     * Second repeated list of the same accessory type, held to the same immutability rules as the
     * accessory collection.
     */
    private java.util.List<Accessorypb.Accessory> host_;
    public java.util.List<Accessorypb.Accessory> getHostList() {
      return host_;
    }
    public java.util.List<? extends Accessorypb.AccessoryOrBuilder>
    getHostOrBuilderList() {
      return host_;
    }
    public int getHostCount() {
      return host_.size();
    }
    public Accessorypb.Accessory getHost(int index) {
      return host_.get(index);
    }
    public Accessorypb.AccessoryOrBuilder getHostOrBuilder(
            int index) {
      return host_.get(index);
    }

    public static final int SELECTEDDEVICEUUID_FIELD_NUMBER = 13;
    /**
     * Same String/ByteString rules as the other string fields; presence is bit 0x100 in the
     * message but 0x800 in the builder.
     */
    private java.lang.Object selectedDeviceUuid_;
    public boolean hasSelectedDeviceUuid() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public java.lang.String getSelectedDeviceUuid() {
      java.lang.Object ref = selectedDeviceUuid_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
                (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          selectedDeviceUuid_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.local.ByteString
    getSelectedDeviceUuidBytes() {
      java.lang.Object ref = selectedDeviceUuid_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b =
                com.google.protobuf.local.ByteString.copyFromUtf8(
                        (java.lang.String) ref);
        selectedDeviceUuid_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int SIGNONTOKEN_FIELD_NUMBER = 14;
    /**
     * Holds the SignonToken default instance when absent, so nested reads never hit null.
     */
    private SignonToken signonToken_;
    public boolean hasSignonToken() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public SignonToken getSignonToken() {
      return signonToken_;
    }

    public static final int GEQPRESETS_FIELD_NUMBER = 15;
    /**
     * Default instance when absent; presence is bit 0x400 in the message and 0x2000 in the
     * builder.
     */
    private Geqpreset.GeqPresetCollection geqPresets_;
    public boolean hasGeqPresets() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public Geqpreset.GeqPresetCollection getGeqPresets() {
      return geqPresets_;
    }

    public static final int MODEL_KEY_FIELD_NUMBER = 16;
    /**
     * Field 16; presence is bit 0x800 in the message and 0x4000 in the builder.
     */
    private java.lang.Object modelKey_;
    public boolean hasModelKey() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public java.lang.String getModelKey() {
      java.lang.Object ref = modelKey_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
                (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          modelKey_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.local.ByteString
    getModelKeyBytes() {
      java.lang.Object ref = modelKey_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b =
                com.google.protobuf.local.ByteString.copyFromUtf8(
                        (java.lang.String) ref);
        modelKey_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int MODEL_VALUE_FIELD_NUMBER = 17;
    private java.lang.Object modelValue_;
    public boolean hasModelValue() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public java.lang.String getModelValue() {
      java.lang.Object ref = modelValue_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
                (com.google.protobuf.local.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          modelValue_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.local.ByteString
    getModelValueBytes() {
      java.lang.Object ref = modelValue_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.local.ByteString b =
                com.google.protobuf.local.ByteString.copyFromUtf8(
                        (java.lang.String) ref);
        modelValue_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    /**
     * Sets the value each field reads as when absent; only version has a non-empty string default.
     */
    private void initFields() {
      profileUuid_ = "";
      version_ = "1.00.00";
      languagePack_ = "";
      deviceBrandName_ = "";
      deviceModelName_ = "";
      deviceUuid_ = "";
      media_ = Mediainfo.EntityMedia.getDefaultInstance();
      personalization_ = Personalization.PersonalizationSettings.getDefaultInstance();
      accessoryCollection_ = java.util.Collections.emptyList();
      updatedFields_ = com.google.protobuf.local.LazyStringArrayList.EMPTY;
      host_ = java.util.Collections.emptyList();
      selectedDeviceUuid_ = "";
      signonToken_ = SignonToken.getDefaultInstance();
      geqPresets_ = Geqpreset.GeqPresetCollection.getDefaultInstance();
      modelKey_ = "";
      modelValue_ = "";
    }
    /**
     * Same memo scheme as SignonToken, -1 unknown and 1 true; with no required fields the check
     * always yields true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits fields in field-number order with repeated fields interleaved at their number, and raw
     * unknown bytes last.
     */
    public void writeTo(com.google.protobuf.local.CodedOutputStream output)
            throws java.io.IOException {
      // Fills the memoized size before output; the returned value is not needed here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getProfileUuidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getVersionBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getLanguagePackBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getDeviceBrandNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getDeviceModelNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getDeviceUuidBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, media_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, personalization_);
      }
      // Repeated fields are written whenever they have elements, one tag and length-prefixed body
      // per element; an empty list writes nothing.
      for (int i = 0; i < accessoryCollection_.size(); i++) {
        output.writeMessage(10, accessoryCollection_.get(i));
      }
      // Each updated-field entry is written from its byte form, so no String-to-bytes conversion
      // is needed if the element was never decoded.
      for (int i = 0; i < updatedFields_.size(); i++) {
        output.writeBytes(11, updatedFields_.getByteString(i));
      }
      for (int i = 0; i < host_.size(); i++) {
        output.writeMessage(12, host_.get(i));
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(13, getSelectedDeviceUuidBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(14, signonToken_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeMessage(15, geqPresets_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(16, getModelKeyBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(17, getModelValueBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Cached encoded size, -1 until first computed; valid because the message never changes after
     * construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: profile uuid "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4, and one
      // host of 3 encoded bytes costs 1 + 1 + 3 = 5, for a total of 9 plus unknown bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeBytesSize(1, getProfileUuidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeBytesSize(2, getVersionBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeBytesSize(3, getLanguagePackBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeBytesSize(4, getDeviceBrandNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeBytesSize(5, getDeviceModelNameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeBytesSize(6, getDeviceUuidBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeMessageSize(7, media_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeMessageSize(8, personalization_);
      }
      // Each element costs its tag, a length varint and its own serialized size, summed per
      // element.
      for (int i = 0; i < accessoryCollection_.size(); i++) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeMessageSize(10, accessoryCollection_.get(i));
      }
      {
        // Example: entries "a" and "bc" give length-prefixed sizes 2 and 3, so dataSize is 5, and
        // the two tag bytes make 7.
        int dataSize = 0;
        for (int i = 0; i < updatedFields_.size(); i++) {
          dataSize += com.google.protobuf.local.CodedOutputStream
                  .computeBytesSizeNoTag(updatedFields_.getByteString(i));
        }
        size += dataSize;
        // one tag byte per entry of field 11
        size += 1 * getUpdatedFieldsList().size();
      }
      // Hosts are sized like the accessory list, per element with tag and length prefix, under
      // field number 12.
      for (int i = 0; i < host_.size(); i++) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeMessageSize(12, host_.get(i));
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeBytesSize(13, getSelectedDeviceUuidBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeMessageSize(14, signonToken_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeMessageSize(15, geqPresets_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        // Field numbers 16 and 17 have two-byte tags, which computeBytesSize accounts for from the
        // field number.
        size += com.google.protobuf.local.CodedOutputStream
                .computeBytesSize(16, getModelKeyBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.local.CodedOutputStream
                .computeBytesSize(17, getModelValueBytes());
      }
      // Unknown bytes are counted as stored, without added tags, since they are already encoded.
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
     * All parse entry points forward to PARSER; a parse that fails throws with the partial message
     * attached by the stream constructor.
     */
    public static Profile parseFrom(
            com.google.protobuf.local.ByteString data)
            throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Profile parseFrom(
            com.google.protobuf.local.ByteString data,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Profile parseFrom(byte[] data)
            throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Profile parseFrom(
            byte[] data,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Profile parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Profile parseFrom(
            java.io.InputStream input,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static Profile parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Profile parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Profile parseFrom(
            com.google.protobuf.local.CodedInputStream input)
            throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Profile parseFrom(
            com.google.protobuf.local.CodedInputStream input,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builders copy a prototype by merging its present fields and its non-empty lists.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Profile prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable profile builder. Its mask uses 0x1 to 0x80 for fields 1 to 8, 0x100, 0x200 and 0x400
     * to mark the accessory, updated-field and host lists as privately owned and mutable, and
     * 0x800 to 0x8000 for fields 13 to 17; buildPartial translates this layout to the message's.
     */
    public static final class Builder extends
            com.google.protobuf.local.GeneratedMessageLite.Builder<
                    Profile, Builder>
            implements ProfileOrBuilder {
      // Construct using com.soldanor.pb.dcc.profile.Profile.newBuilder()
      private Builder() {
        // The helper is empty, so a new builder holds only the field initializer defaults.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to the initFields default; for the three lists, clearing bits 0x100,
       * 0x200 and 0x400 drops mutability ownership, so the next add copies the shared empty list
       * instead of writing into it.
       */
      public Builder clear() {
        super.clear();
        profileUuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        version_ = "1.00.00";
        bitField0_ = (bitField0_ & ~0x00000002);
        languagePack_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        deviceBrandName_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        deviceModelName_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        deviceUuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        media_ = Mediainfo.EntityMedia.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        personalization_ = Personalization.PersonalizationSettings.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000080);
        accessoryCollection_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        updatedFields_ = com.google.protobuf.local.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000200);
        host_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        selectedDeviceUuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        signonToken_ = SignonToken.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00001000);
        geqPresets_ = Geqpreset.GeqPresetCollection.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00002000);
        modelKey_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        modelValue_ = "";
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }

      /**
       * buildPartial also freezes this builder's lists, so after cloning both builders copy their
       * lists on the next mutation and never share a writable list.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Profile getDefaultInstanceForType() {
        return Profile.getDefaultInstance();
      }

      /**
       * Adds only the isInitialized check on top of buildPartial, and that check always passes for
       * this type.
       */
      public Profile build() {
        Profile result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all values and translates presence bits; for lists, a builder-owned mutable list is
       * wrapped as unmodifiable and the ownership bit cleared, so later builder edits copy the
       * list instead of changing the built message.
       */
      public Profile buildPartial() {
        Profile result = new Profile(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.profileUuid_ = profileUuid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.languagePack_ = languagePack_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.deviceBrandName_ = deviceBrandName_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.deviceModelName_ = deviceModelName_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.deviceUuid_ = deviceUuid_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.media_ = media_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.personalization_ = personalization_;
        // Without clearing the bit, a later add on this builder would mutate the list now shared
        // with the built message through its unmodifiable view.
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          accessoryCollection_ = java.util.Collections.unmodifiableList(accessoryCollection_);
          bitField0_ = (bitField0_ & ~0x00000100);
        }
        result.accessoryCollection_ = accessoryCollection_;
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          updatedFields_ = updatedFields_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000200);
        }
        result.updatedFields_ = updatedFields_;
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
          host_ = java.util.Collections.unmodifiableList(host_);
          bitField0_ = (bitField0_ & ~0x00000400);
        }
        result.host_ = host_;
        // The repeated fields take no presence bit in the message, so the later builder bits shift down by three.
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000100;
        }
        result.selectedDeviceUuid_ = selectedDeviceUuid_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000200;
        }
        result.signonToken_ = signonToken_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00000400;
        }
        result.geqPresets_ = geqPresets_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.modelKey_ = modelKey_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.modelValue_ = modelValue_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Singular strings present in other overwrite this builder's values; nested messages go
       * through the merge methods, so their own fields combine; lists are appended; unknown bytes
       * are concatenated after this builder's own.
       */
      public Builder mergeFrom(Profile other) {
        if (other == Profile.getDefaultInstance()) return this;
        if (other.hasProfileUuid()) {
          bitField0_ |= 0x00000001;
          profileUuid_ = other.profileUuid_;

        }
        if (other.hasVersion()) {
          bitField0_ |= 0x00000002;
          version_ = other.version_;

        }
        if (other.hasLanguagePack()) {
          bitField0_ |= 0x00000004;
          languagePack_ = other.languagePack_;

        }
        if (other.hasDeviceBrandName()) {
          bitField0_ |= 0x00000008;
          deviceBrandName_ = other.deviceBrandName_;

        }
        if (other.hasDeviceModelName()) {
          bitField0_ |= 0x00000010;
          deviceModelName_ = other.deviceModelName_;

        }
        if (other.hasDeviceUuid()) {
          bitField0_ |= 0x00000020;
          deviceUuid_ = other.deviceUuid_;

        }
        if (other.hasMedia()) {
          // Merges into an existing media value instead of replacing it, using mergeMedia's rules.
          mergeMedia(other.getMedia());
        }
        if (other.hasPersonalization()) {
          mergePersonalization(other.getPersonalization());
        }
        // If this builder's list is empty, other's immutable list is adopted without copying and
        // the ownership bit cleared; otherwise this list is made mutable and other's elements are
        // appended. Example: builder [a] merging [b, c] gives [a, b, c].
        if (!other.accessoryCollection_.isEmpty()) {
          if (accessoryCollection_.isEmpty()) {
            accessoryCollection_ = other.accessoryCollection_;
            bitField0_ = (bitField0_ & ~0x00000100);
          } else {
            ensureAccessoryCollectionIsMutable();
            accessoryCollection_.addAll(other.accessoryCollection_);
          }

        }
        // Same adopt-or-append rule for the string list, under ownership bit 0x200.
        if (!other.updatedFields_.isEmpty()) {
          if (updatedFields_.isEmpty()) {
            updatedFields_ = other.updatedFields_;
            bitField0_ = (bitField0_ & ~0x00000200);
          } else {
            ensureUpdatedFieldsIsMutable();
            updatedFields_.addAll(other.updatedFields_);
          }

        }
        // Same adopt-or-append rule for the host list, under ownership bit 0x400.
        if (!other.host_.isEmpty()) {
          if (host_.isEmpty()) {
            host_ = other.host_;
            bitField0_ = (bitField0_ & ~0x00000400);
          } else {
            ensureHostIsMutable();
            host_.addAll(other.host_);
          }

        }
        if (other.hasSelectedDeviceUuid()) {
          bitField0_ |= 0x00000800;
          selectedDeviceUuid_ = other.selectedDeviceUuid_;

        }
        if (other.hasSignonToken()) {
          mergeSignonToken(other.getSignonToken());
        }
        if (other.hasGeqPresets()) {
          mergeGeqPresets(other.getGeqPresets());
        }
        if (other.hasModelKey()) {
          bitField0_ |= 0x00004000;
          modelKey_ = other.modelKey_;

        }
        if (other.hasModelValue()) {
          bitField0_ |= 0x00008000;
          modelValue_ = other.modelValue_;

        }
        // This builder's unknown bytes come first, then other's, so both survive.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses then merges; when a protocol error occurs, the finally block still merges the
       * partial message from the exception before the error propagates to the caller.
       */
      public Builder mergeFrom(
              com.google.protobuf.local.CodedInputStream input,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        Profile parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
          parsedMessage = (Profile) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask in the builder layout described at the class; it is never copied into a
       * message directly.
       */
      private int bitField0_;

      /**
       * Same String/ByteString storage as the message fields; set, clear and merge for each string
       * field follow the pattern of SignonToken's builder tokens.
       */
      private java.lang.Object profileUuid_ = "";
      public boolean hasProfileUuid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public java.lang.String getProfileUuid() {
        java.lang.Object ref = profileUuid_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
                  (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            profileUuid_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.local.ByteString
      getProfileUuidBytes() {
        java.lang.Object ref = profileUuid_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                          (java.lang.String) ref);
          profileUuid_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      public Builder setProfileUuid(
              java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        profileUuid_ = value;

        return this;
      }
      public Builder clearProfileUuid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        profileUuid_ = getDefaultInstance().getProfileUuid();

        return this;
      }
      public Builder setProfileUuidBytes(
              com.google.protobuf.local.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        profileUuid_ = value;

        return this;
      }

      /**
       * Builder default matches initFields, so a fresh builder already reads "1.00.00" with
       * hasVersion false.
       */
      private java.lang.Object version_ = "1.00.00";
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getVersion() {
        java.lang.Object ref = version_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
                  (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            version_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.local.ByteString
      getVersionBytes() {
        java.lang.Object ref = version_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                          (java.lang.String) ref);
          version_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      public Builder setVersion(
              java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        version_ = value;

        return this;
      }
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Reads the default from the default instance, so this restores "1.00.00" rather than the
        // empty string.
        version_ = getDefaultInstance().getVersion();

        return this;
      }
      public Builder setVersionBytes(
              com.google.protobuf.local.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        version_ = value;

        return this;
      }

      private java.lang.Object languagePack_ = "";
      public boolean hasLanguagePack() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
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
      public Builder setLanguagePack(
              java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        languagePack_ = value;

        return this;
      }
      public Builder clearLanguagePack() {
        bitField0_ = (bitField0_ & ~0x00000004);
        languagePack_ = getDefaultInstance().getLanguagePack();

        return this;
      }
      public Builder setLanguagePackBytes(
              com.google.protobuf.local.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        languagePack_ = value;

        return this;
      }

      private java.lang.Object deviceBrandName_ = "";
      public boolean hasDeviceBrandName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getDeviceBrandName() {
        java.lang.Object ref = deviceBrandName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
                  (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            deviceBrandName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.local.ByteString
      getDeviceBrandNameBytes() {
        java.lang.Object ref = deviceBrandName_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                          (java.lang.String) ref);
          deviceBrandName_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      public Builder setDeviceBrandName(
              java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        deviceBrandName_ = value;

        return this;
      }
      public Builder clearDeviceBrandName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        deviceBrandName_ = getDefaultInstance().getDeviceBrandName();

        return this;
      }
      public Builder setDeviceBrandNameBytes(
              com.google.protobuf.local.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        deviceBrandName_ = value;

        return this;
      }

      private java.lang.Object deviceModelName_ = "";
      public boolean hasDeviceModelName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getDeviceModelName() {
        java.lang.Object ref = deviceModelName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
                  (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            deviceModelName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.local.ByteString
      getDeviceModelNameBytes() {
        java.lang.Object ref = deviceModelName_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                          (java.lang.String) ref);
          deviceModelName_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      public Builder setDeviceModelName(
              java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        deviceModelName_ = value;

        return this;
      }
      public Builder clearDeviceModelName() {
        bitField0_ = (bitField0_ & ~0x00000010);
        deviceModelName_ = getDefaultInstance().getDeviceModelName();

        return this;
      }
      public Builder setDeviceModelNameBytes(
              com.google.protobuf.local.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        deviceModelName_ = value;

        return this;
      }

      private java.lang.Object deviceUuid_ = "";
      public boolean hasDeviceUuid() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public java.lang.String getDeviceUuid() {
        java.lang.Object ref = deviceUuid_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
                  (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            deviceUuid_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.local.ByteString
      getDeviceUuidBytes() {
        java.lang.Object ref = deviceUuid_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                          (java.lang.String) ref);
          deviceUuid_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      public Builder setDeviceUuid(
              java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        deviceUuid_ = value;

        return this;
      }
      public Builder clearDeviceUuid() {
        bitField0_ = (bitField0_ & ~0x00000020);
        deviceUuid_ = getDefaultInstance().getDeviceUuid();

        return this;
      }
      public Builder setDeviceUuidBytes(
              com.google.protobuf.local.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        deviceUuid_ = value;

        return this;
      }

      /**
       * Starts at the nested default instance, never null.
       */
      private Mediainfo.EntityMedia media_ = Mediainfo.EntityMedia.getDefaultInstance();
      public boolean hasMedia() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public Mediainfo.EntityMedia getMedia() {
        return media_;
      }
      /**
       * Replaces outright, unlike mergeMedia; null is rejected before any state changes.
       */
      public Builder setMedia(Mediainfo.EntityMedia value) {
        if (value == null) {
          throw new NullPointerException();
        }
        media_ = value;

        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Builds the sub-builder on the spot, so later edits to builderForValue do not reach this
       * builder.
       */
      public Builder setMedia(
              Mediainfo.EntityMedia.Builder builderForValue) {
        media_ = builderForValue.build();

        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Merges only when a value is already set and is not the shared default; otherwise value is
       * stored as given. Example: stored media with one field set, merged with a value setting
       * another field, ends up with both set.
       */
      public Builder mergeMedia(Mediainfo.EntityMedia value) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
                media_ != Mediainfo.EntityMedia.getDefaultInstance()) {
          media_ =
                  Mediainfo.EntityMedia.newBuilder(media_).mergeFrom(value).buildPartial();
        } else {
          media_ = value;
        }

        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Resets to the default instance and clears presence bit 0x40.
       */
      public Builder clearMedia() {
        media_ = Mediainfo.EntityMedia.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      private Personalization.PersonalizationSettings personalization_ = Personalization.PersonalizationSettings.getDefaultInstance();
      public boolean hasPersonalization() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public Personalization.PersonalizationSettings getPersonalization() {
        return personalization_;
      }
      public Builder setPersonalization(Personalization.PersonalizationSettings value) {
        if (value == null) {
          throw new NullPointerException();
        }
        personalization_ = value;

        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder setPersonalization(
              Personalization.PersonalizationSettings.Builder builderForValue) {
        personalization_ = builderForValue.build();

        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * Same merge-or-replace rule as mergeMedia, with presence bit 0x80.
       */
      public Builder mergePersonalization(Personalization.PersonalizationSettings value) {
        if (((bitField0_ & 0x00000080) == 0x00000080) &&
                personalization_ != Personalization.PersonalizationSettings.getDefaultInstance()) {
          personalization_ =
                  Personalization.PersonalizationSettings.newBuilder(personalization_).mergeFrom(value).buildPartial();
        } else {
          personalization_ = value;
        }

        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder clearPersonalization() {
        personalization_ = Personalization.PersonalizationSettings.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * Shared empty or message-owned lists must not be modified here; mutators call
       * ensureAccessoryCollectionIsMutable first.
       */
      private java.util.List<Accessorypb.Accessory> accessoryCollection_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first mutation copies the current elements into a new ArrayList and
       * sets ownership bit 0x100; later mutations write directly.
       */
      private void ensureAccessoryCollectionIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          accessoryCollection_ = new java.util.ArrayList<Accessorypb.Accessory>(accessoryCollection_);
          bitField0_ |= 0x00000100;
        }
      }
      /**
       * Wrapped so callers cannot bypass the ownership tracking by modifying the returned list.
       */
      public java.util.List<Accessorypb.Accessory> getAccessoryCollectionList() {
        return java.util.Collections.unmodifiableList(accessoryCollection_);
      }
      public int getAccessoryCollectionCount() {
        return accessoryCollection_.size();
      }
      public Accessorypb.Accessory getAccessoryCollection(int index) {
        return accessoryCollection_.get(index);
      }
      /**
       * Index rules follow List.set, so an index outside 0 to size - 1 throws after the list has
       * been copied.
       */
      public Builder setAccessoryCollection(
              int index, Accessorypb.Accessory value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAccessoryCollectionIsMutable();
        accessoryCollection_.set(index, value);

        return this;
      }
      public Builder setAccessoryCollection(
              int index, Accessorypb.Accessory.Builder builderForValue) {
        ensureAccessoryCollectionIsMutable();
        accessoryCollection_.set(index, builderForValue.build());

        return this;
      }
      /**
       * Null elements are rejected before the copy, so a rejected add does not trigger
       * copy-on-write.
       */
      public Builder addAccessoryCollection(Accessorypb.Accessory value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAccessoryCollectionIsMutable();
        accessoryCollection_.add(value);

        return this;
      }
      /**
       * List.add(index, value) accepts 0 to size inclusive; other indexes throw.
       */
      public Builder addAccessoryCollection(
              int index, Accessorypb.Accessory value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAccessoryCollectionIsMutable();
        accessoryCollection_.add(index, value);

        return this;
      }
      /**
       * Builds the sub-builder immediately, so the list holds a frozen message.
       */
      public Builder addAccessoryCollection(
              Accessorypb.Accessory.Builder builderForValue) {
        ensureAccessoryCollectionIsMutable();
        accessoryCollection_.add(builderForValue.build());

        return this;
      }
      public Builder addAccessoryCollection(
              int index, Accessorypb.Accessory.Builder builderForValue) {
        ensureAccessoryCollectionIsMutable();
        accessoryCollection_.add(index, builderForValue.build());

        return this;
      }
      /**
       * Takes ownership first, then appends every element through the base builder's helper.
       */
      public Builder addAllAccessoryCollection(
              java.lang.Iterable<? extends Accessorypb.Accessory> values) {
        ensureAccessoryCollectionIsMutable();
        super.addAll(values, accessoryCollection_);

        return this;
      }
      /**
       * Reverts to the shared empty list and drops ownership, so no copy is made until the next
       * mutation.
       */
      public Builder clearAccessoryCollection() {
        accessoryCollection_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);

        return this;
      }
      /**
       * Even a removal copies a shared list first, since the shared list must not be changed.
       */
      public Builder removeAccessoryCollection(int index) {
        ensureAccessoryCollectionIsMutable();
        accessoryCollection_.remove(index);

        return this;
      }

      /**
       * Starts as the shared empty lazy list; mutators copy it into a new lazy list before
       * writing.
       */
      private com.google.protobuf.local.LazyStringList updatedFields_ = com.google.protobuf.local.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write for the string list, tracked by ownership bit 0x200.
       */
      private void ensureUpdatedFieldsIsMutable() {
        if (!((bitField0_ & 0x00000200) == 0x00000200)) {
          updatedFields_ = new com.google.protobuf.local.LazyStringArrayList(updatedFields_);
          bitField0_ |= 0x00000200;
        }
      }
      /**
       * Returns a read-only view so the ownership bit stays accurate.
       */
      public com.google.protobuf.local.ProtocolStringList
      getUpdatedFieldsList() {
        return updatedFields_.getUnmodifiableView();
      }
      public int getUpdatedFieldsCount() {
        return updatedFields_.size();
      }
      public java.lang.String getUpdatedFields(int index) {
        return updatedFields_.get(index);
      }
      public com.google.protobuf.local.ByteString
      getUpdatedFieldsBytes(int index) {
        return updatedFields_.getByteString(index);
      }
      public Builder setUpdatedFields(
              int index, java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUpdatedFieldsIsMutable();
        updatedFields_.set(index, value);

        return this;
      }
      public Builder addUpdatedFields(
              java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUpdatedFieldsIsMutable();
        updatedFields_.add(value);

        return this;
      }
      /**
       * Appends every value after taking ownership, through the base builder helper.
       */
      public Builder addAllUpdatedFields(
              java.lang.Iterable<java.lang.String> values) {
        ensureUpdatedFieldsIsMutable();
        super.addAll(values, updatedFields_);

        return this;
      }
      public Builder clearUpdatedFields() {
        updatedFields_ = com.google.protobuf.local.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000200);

        return this;
      }
      /**
       * Adds raw bytes without UTF-8 validation; decoding happens only when the element is read as
       * a String.
       */
      public Builder addUpdatedFieldsBytes(
              com.google.protobuf.local.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUpdatedFieldsIsMutable();
        updatedFields_.add(value);

        return this;
      }

      /**
       * Host list builder storage with copy-on-write under ownership bit 0x400; its mutators
       * mirror the accessory ones.
       */
      private java.util.List<Accessorypb.Accessory> host_ = java.util.Collections.emptyList();
      private void ensureHostIsMutable() {
        if (!((bitField0_ & 0x00000400) == 0x00000400)) {
          host_ = new java.util.ArrayList<Accessorypb.Accessory>(host_);
          bitField0_ |= 0x00000400;
        }
      }
      public java.util.List<Accessorypb.Accessory> getHostList() {
        return java.util.Collections.unmodifiableList(host_);
      }
      public int getHostCount() {
        return host_.size();
      }
      public Accessorypb.Accessory getHost(int index) {
        return host_.get(index);
      }
      public Builder setHost(
              int index, Accessorypb.Accessory value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHostIsMutable();
        host_.set(index, value);

        return this;
      }
      public Builder setHost(
              int index, Accessorypb.Accessory.Builder builderForValue) {
        ensureHostIsMutable();
        host_.set(index, builderForValue.build());

        return this;
      }
      public Builder addHost(Accessorypb.Accessory value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHostIsMutable();
        host_.add(value);

        return this;
      }
      public Builder addHost(
              int index, Accessorypb.Accessory value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHostIsMutable();
        host_.add(index, value);

        return this;
      }
      public Builder addHost(
              Accessorypb.Accessory.Builder builderForValue) {
        ensureHostIsMutable();
        host_.add(builderForValue.build());

        return this;
      }
      public Builder addHost(
              int index, Accessorypb.Accessory.Builder builderForValue) {
        ensureHostIsMutable();
        host_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllHost(
              java.lang.Iterable<? extends Accessorypb.Accessory> values) {
        ensureHostIsMutable();
        super.addAll(values, host_);

        return this;
      }
      public Builder clearHost() {
        host_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);

        return this;
      }
      public Builder removeHost(int index) {
        ensureHostIsMutable();
        host_.remove(index);

        return this;
      }

      /**
       * Field 13 lives at builder bit 0x800; buildPartial maps it to message bit 0x100.
       */
      private java.lang.Object selectedDeviceUuid_ = "";
      public boolean hasSelectedDeviceUuid() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public java.lang.String getSelectedDeviceUuid() {
        java.lang.Object ref = selectedDeviceUuid_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
                  (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            selectedDeviceUuid_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.local.ByteString
      getSelectedDeviceUuidBytes() {
        java.lang.Object ref = selectedDeviceUuid_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                          (java.lang.String) ref);
          selectedDeviceUuid_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      public Builder setSelectedDeviceUuid(
              java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        selectedDeviceUuid_ = value;

        return this;
      }
      public Builder clearSelectedDeviceUuid() {
        bitField0_ = (bitField0_ & ~0x00000800);
        selectedDeviceUuid_ = getDefaultInstance().getSelectedDeviceUuid();

        return this;
      }
      public Builder setSelectedDeviceUuidBytes(
              com.google.protobuf.local.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        selectedDeviceUuid_ = value;

        return this;
      }

      /**
       * Builder bit 0x1000 maps to message bit 0x200 in buildPartial.
       */
      private SignonToken signonToken_ = SignonToken.getDefaultInstance();
      public boolean hasSignonToken() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public SignonToken getSignonToken() {
        return signonToken_;
      }
      public Builder setSignonToken(SignonToken value) {
        if (value == null) {
          throw new NullPointerException();
        }
        signonToken_ = value;

        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder setSignonToken(
              SignonToken.Builder builderForValue) {
        signonToken_ = builderForValue.build();

        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * Merge-or-replace like mergeMedia. Example: stored token with google token "a", merged with
       * a token carrying only fb token "b", yields a token with both, because SignonToken's
       * mergeFrom copies only present fields.
       */
      public Builder mergeSignonToken(SignonToken value) {
        if (((bitField0_ & 0x00001000) == 0x00001000) &&
                signonToken_ != SignonToken.getDefaultInstance()) {
          signonToken_ =
                  SignonToken.newBuilder(signonToken_).mergeFrom(value).buildPartial();
        } else {
          signonToken_ = value;
        }

        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder clearSignonToken() {
        signonToken_ = SignonToken.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }

      /**
       * Builder bit 0x2000 maps to message bit 0x400 in buildPartial; mergeGeqPresets follows the
       * same merge-or-replace rule.
       */
      private Geqpreset.GeqPresetCollection geqPresets_ = Geqpreset.GeqPresetCollection.getDefaultInstance();
      public boolean hasGeqPresets() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public Geqpreset.GeqPresetCollection getGeqPresets() {
        return geqPresets_;
      }
      public Builder setGeqPresets(Geqpreset.GeqPresetCollection value) {
        if (value == null) {
          throw new NullPointerException();
        }
        geqPresets_ = value;

        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder setGeqPresets(
              Geqpreset.GeqPresetCollection.Builder builderForValue) {
        geqPresets_ = builderForValue.build();

        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder mergeGeqPresets(Geqpreset.GeqPresetCollection value) {
        if (((bitField0_ & 0x00002000) == 0x00002000) &&
                geqPresets_ != Geqpreset.GeqPresetCollection.getDefaultInstance()) {
          geqPresets_ =
                  Geqpreset.GeqPresetCollection.newBuilder(geqPresets_).mergeFrom(value).buildPartial();
        } else {
          geqPresets_ = value;
        }

        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder clearGeqPresets() {
        geqPresets_ = Geqpreset.GeqPresetCollection.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }

      /**
       * Builder bit 0x4000 maps to message bit 0x800.
       */
      private java.lang.Object modelKey_ = "";
      public boolean hasModelKey() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public java.lang.String getModelKey() {
        java.lang.Object ref = modelKey_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
                  (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            modelKey_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.local.ByteString
      getModelKeyBytes() {
        java.lang.Object ref = modelKey_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                          (java.lang.String) ref);
          modelKey_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      public Builder setModelKey(
              java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00004000;
        modelKey_ = value;

        return this;
      }
      public Builder clearModelKey() {
        bitField0_ = (bitField0_ & ~0x00004000);
        modelKey_ = getDefaultInstance().getModelKey();

        return this;
      }
      public Builder setModelKeyBytes(
              com.google.protobuf.local.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00004000;
        modelKey_ = value;

        return this;
      }

      /**
       * Builder bit 0x8000, the highest in use, maps to message bit 0x1000.
       */
      private java.lang.Object modelValue_ = "";
      public boolean hasModelValue() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public java.lang.String getModelValue() {
        java.lang.Object ref = modelValue_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.local.ByteString bs =
                  (com.google.protobuf.local.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            modelValue_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.local.ByteString
      getModelValueBytes() {
        java.lang.Object ref = modelValue_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                          (java.lang.String) ref);
          modelValue_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      public Builder setModelValue(
              java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00008000;
        modelValue_ = value;

        return this;
      }
      public Builder clearModelValue() {
        bitField0_ = (bitField0_ & ~0x00008000);
        modelValue_ = getDefaultInstance().getModelValue();

        return this;
      }
      public Builder setModelValueBytes(
              com.google.protobuf.local.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00008000;
        modelValue_ = value;

        return this;
      }
    }

    static {
      // The default profile has an empty presence mask and empty lists, so it serializes to zero
      // bytes; Builder.mergeFrom recognizes it by identity and skips it.
      defaultInstance = new Profile(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by SignonToken and its Builder, so code can read either a built message
   * or one in progress through one type.
   */
  public interface SignonTokenOrBuilder extends
          com.google.protobuf.local.MessageLiteOrBuilder {

    boolean hasAccountType();
    AccountType getAccountType();

    boolean hasGoogleToken();
    java.lang.String getGoogleToken();
    com.google.protobuf.local.ByteString
    getGoogleTokenBytes();

    boolean hasFbToken();
    java.lang.String getFbToken();
    com.google.protobuf.local.ByteString
    getFbTokenBytes();

    boolean hasDtsToken();
    java.lang.String getDtsToken();
    com.google.protobuf.local.ByteString
    getDtsTokenBytes();
  }

  /**
   * Read-only view shared by Profile and its Builder; repeated fields expose a list, a count and
   * an indexed getter in place of presence checks.
   */
  public interface ProfileOrBuilder extends
          com.google.protobuf.local.MessageLiteOrBuilder {

    boolean hasProfileUuid();
    java.lang.String getProfileUuid();
    com.google.protobuf.local.ByteString
    getProfileUuidBytes();

    boolean hasVersion();
    java.lang.String getVersion();
    com.google.protobuf.local.ByteString
    getVersionBytes();

    boolean hasLanguagePack();
    java.lang.String getLanguagePack();
    com.google.protobuf.local.ByteString
    getLanguagePackBytes();

    boolean hasDeviceBrandName();
    java.lang.String getDeviceBrandName();
    com.google.protobuf.local.ByteString
    getDeviceBrandNameBytes();

    boolean hasDeviceModelName();
    java.lang.String getDeviceModelName();
    com.google.protobuf.local.ByteString
    getDeviceModelNameBytes();

    boolean hasDeviceUuid();
    java.lang.String getDeviceUuid();
    com.google.protobuf.local.ByteString
    getDeviceUuidBytes();

    boolean hasMedia();
    Mediainfo.EntityMedia getMedia();

    boolean hasPersonalization();
    Personalization.PersonalizationSettings getPersonalization();

    java.util.List<Accessorypb.Accessory>
    getAccessoryCollectionList();
    Accessorypb.Accessory getAccessoryCollection(int index);
    int getAccessoryCollectionCount();

    com.google.protobuf.local.ProtocolStringList
    getUpdatedFieldsList();
    int getUpdatedFieldsCount();
    java.lang.String getUpdatedFields(int index);
    com.google.protobuf.local.ByteString
    getUpdatedFieldsBytes(int index);

    java.util.List<Accessorypb.Accessory>
    getHostList();
    Accessorypb.Accessory getHost(int index);
    int getHostCount();

    boolean hasSelectedDeviceUuid();
    java.lang.String getSelectedDeviceUuid();
    com.google.protobuf.local.ByteString
    getSelectedDeviceUuidBytes();

    boolean hasSignonToken();
    SignonToken getSignonToken();

    boolean hasGeqPresets();
    Geqpreset.GeqPresetCollection getGeqPresets();

    boolean hasModelKey();
    java.lang.String getModelKey();
    com.google.protobuf.local.ByteString
    getModelKeyBytes();

    boolean hasModelValue();
    java.lang.String getModelValue();
    com.google.protobuf.local.ByteString
    getModelValueBytes();
  }
}
