/*
 * Defines two read-only protobuf-lite message types, Accessory and LocalizationInfo, each with a
 * mutable Builder, and converts them to and from the protobuf wire format. Parsing goes through
 * each type's PARSER, whose private constructor reads tags in a loop, fills fields, sets a
 * presence bit for each singular field it sees and keeps unrecognized fields as raw bytes. A
 * builder collects values and presence bits, then buildPartial gives them to a new message that
 * shares the builder's references; the repeated localizationInfo list is frozen first and copied
 * on the builder's next edit. Accessory embeds LocalizationInfo as a repeated field, and both
 * embed the same media message type.
 */
package com.soldanor.pb.dcc;

import com.google.protobuf.local.AbstractMessageLite;

/**
 * Outer holder that only groups the two message types and their view interfaces; the private
 * constructor prevents instances.
 */
public final class Accessorypb {
  private Accessorypb() {}
  /**
   * Accepts a registry but adds nothing to it, since neither message type here declares
   * extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.local.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view implemented by both Accessory and Accessory.Builder, so a caller can read
   * fields from either without knowing which it holds. Each string field has three accessors: a
   * presence test, a decoded String and the raw UTF-8 ByteString. Each message field has a
   * presence test and a getter, which in the implementations below returns the default instance
   * when the field is unset.
   */
  public interface AccessoryOrBuilder extends
      com.google.protobuf.local.MessageLiteOrBuilder {

    /**
     * <code>optional string collectionEntryUuid = 1;</code>
     */
    boolean hasCollectionEntryUuid();
    /**
     * <code>optional string collectionEntryUuid = 1;</code>
     */
    String getCollectionEntryUuid();
    /**
     * <code>optional string collectionEntryUuid = 1;</code>
     */
    com.google.protobuf.local.ByteString
        getCollectionEntryUuidBytes();

    /**
     * <code>optional string brandName = 2;</code>
     */
    boolean hasBrandName();
    /**
     * <code>optional string brandName = 2;</code>
     */
    String getBrandName();
    /**
     * <code>optional string brandName = 2;</code>
     */
    com.google.protobuf.local.ByteString
        getBrandNameBytes();

    /**
     * <code>optional string modelName = 3;</code>
     */
    boolean hasModelName();
    /**
     * <code>optional string modelName = 3;</code>
     */
    String getModelName();
    /**
     * <code>optional string modelName = 3;</code>
     */
    com.google.protobuf.local.ByteString
        getModelNameBytes();

    /**
     * <code>optional string nickName = 4;</code>
     */
    boolean hasNickName();
    /**
     * <code>optional string nickName = 4;</code>
     */
    String getNickName();
    /**
     * <code>optional string nickName = 4;</code>
     */
    com.google.protobuf.local.ByteString
        getNickNameBytes();

    /**
     * <code>optional Certification certification = 5;</code>
     */
    boolean hasCertification();
    /**
     * <code>optional Certification certification = 5;</code>
     */
    Cert.Certification getCertification();

    /**
     * <code>optional EntityMedia media = 6;</code>
     */
    boolean hasMedia();
    /**
     * <code>optional EntityMedia media = 6;</code>
     */
    Mediainfo.EntityMedia getMedia();

    /**
     * <code>optional Spec spec = 8;</code>
     */
    boolean hasSpec();
    /**
     * <code>optional Spec spec = 8;</code>
     */
    Specpb.Spec getSpec();

    /**
     * <code>optional string brandUuid = 9;</code>
     */
    boolean hasBrandUuid();
    /**
     * <code>optional string brandUuid = 9;</code>
     */
    String getBrandUuid();
    /**
     * <code>optional string brandUuid = 9;</code>
     */
    com.google.protobuf.local.ByteString
        getBrandUuidBytes();

    /**
     * <code>repeated LocalizationInfo localizationInfo = 10;</code>
     */
    java.util.List<LocalizationInfo>
        getLocalizationInfoList();
    /**
     * <code>repeated LocalizationInfo localizationInfo = 10;</code>
     */
    LocalizationInfo getLocalizationInfo(int index);
    /**
     * <code>repeated LocalizationInfo localizationInfo = 10;</code>
     */
    int getLocalizationInfoCount();
  }
  /**
   * Read-only message with eight singular fields numbered 1 to 6, 8 and 9, and one repeated
   * LocalizationInfo field numbered 10. Instances come from PARSER, from Builder.buildPartial or
   * build, or from the shared default instance. Field values do not change after construction,
   * apart from the cached switch between a string's String and ByteString forms.
   */
  public  static final class Accessory extends
      com.google.protobuf.local.GeneratedMessageLite implements
      AccessoryOrBuilder {
    // Use Accessory.newBuilder() to construct.
    private Accessory(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
      // Only buildPartial calls this constructor; it assigns every field and the presence bits
      // directly after it returns. The unknown fields are taken from the builder here because the
      // field is final.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer to make the default instance; the fields stay null here
     * and are filled by initFields right after.
     */
    private Accessory(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY;}

    /**
     * Shared empty message returned for unset message fields. Builder.mergeFrom and the mergeX
     * methods compare against it by identity to skip needless work.
     */
    private static final Accessory defaultInstance;
    public static Accessory getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Accessory getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Wire bytes of every field the parser did not recognize, kept so that writeTo can emit them
     * again unchanged; empty for the default instance.
     */
    private final com.google.protobuf.local.ByteString unknownFields;
    /**
     * Parsing constructor behind PARSER. It reads tags until readTag returns 0 or
     * parseUnknownField reports a stop. Recognized fields are stored and every other field is
     * copied into unknownFieldsOutput. If parsing fails it still finalizes the list and the
     * unknown fields, so the partial message attached to the exception is usable.
     */
    private Accessory(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      // Sets every field to its default first, so a field absent from the input reads as the empty
      // string, its type's default instance or an empty list.
      initFields();
      // Local flags for the repeated fields that have received a fresh ArrayList during this
      // parse; bit 0x100 marks localizationInfo_.
      int mutable_bitField0_ = 0;
      // Unrecognized fields are re-encoded through this coded stream into an in-memory buffer,
      // which becomes unknownFields in the finally block.
      com.google.protobuf.local.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.local.ByteString.newOutput();
      com.google.protobuf.local.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.local.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type. String and message
          // fields use wire type 2, so they arrive as 10, 18, 26 and so on. readTag returns 0 at
          // the end of the input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not matched below goes to the unknown-field buffer, including field 7,
            // numbers above 10 and known numbers sent with an unexpected wire type; a false return
            // ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1: (1 << 3) | 2 = 10. The raw bytes are stored without a UTF-8 check and
            // decoded later by getCollectionEntryUuid. The bit records presence even when the
            // value is empty.
            case 10: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              collectionEntryUuid_ = bs;
              break;
            }
            // Fields 2 to 4 follow the same pattern, with tags 18, 26 and 34 and presence bits
            // 0x02, 0x04 and 0x08. A repeated tag overwrites the earlier value, so the last
            // occurrence wins.
            case 18: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              brandName_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              modelName_ = bs;
              break;
            }
            case 34: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              nickName_ = bs;
              break;
            }
            // Field 5, tag 42. If this field was already seen in the same input, the new
            // occurrence is merged into the earlier one through a builder instead of replacing it,
            // so two partial encodings of certification combine. The first occurrence is stored as
            // parsed.
            case 42: {
              Cert.Certification.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = certification_.toBuilder();
              }
              certification_ = input.readMessage(Cert.Certification.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(certification_);
                certification_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Field 6, tag 50, presence bit 0x20, with the same merge-on-repeat rule as
            // certification.
            case 50: {
              Mediainfo.EntityMedia.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = media_.toBuilder();
              }
              media_ = input.readMessage(Mediainfo.EntityMedia.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(media_);
                media_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            // Field 8 is encoded as (8 << 3) | 2 = 66 but uses presence bit 0x40, because there is
            // no field 7 and bits follow declaration order, not field number.
            case 66: {
              Specpb.Spec.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = spec_.toBuilder();
              }
              spec_ = input.readMessage(Specpb.Spec.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(spec_);
                spec_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            // Field 9, tag 74, presence bit 0x80; the bytes are stored raw like the other strings.
            case 74: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              brandUuid_ = bs;
              break;
            }
            // Field 10, tag 82, one element per occurrence. initFields left an immutable empty
            // list, so the first element triggers a fresh ArrayList and sets the local flag. Later
            // elements reuse that list, and element order follows the input.
            case 82: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                localizationInfo_ = new java.util.ArrayList<LocalizationInfo>();
                mutable_bitField0_ |= 0x00000100;
              }
              localizationInfo_.add(input.readMessage(LocalizationInfo.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped in the protobuf exception type, with the same partial
        // message attached, so callers handle a single exception type.
        throw new com.google.protobuf.local.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure. The list built during parsing is wrapped read-only
        // before the message can escape, so neither getLocalizationInfoList nor a builder that
        // later shares it can change it in place.
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          localizationInfo_ = java.util.Collections.unmodifiableList(localizationInfo_);
        }
        // The coded stream buffers its output, so it is flushed before the buffer becomes
        // unknownFields. The assignment sits in its own finally so that unknownFields is set in
        // every case.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        // Final base-class step, run after every field is set, on both the success and the failure
        // path.
        makeExtensionsImmutable();
      }
    }
    /**
     * Entry point for all static parseFrom and parseDelimitedFrom methods. parsePartialFrom just
     * runs the parsing constructor, and the base parser supplies the input handling around it.
     */
    public static com.google.protobuf.local.Parser<Accessory> PARSER =
        new com.google.protobuf.local.AbstractParser<Accessory>() {
      @Override
      public Accessory parsePartialFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.local.InvalidProtocolBufferException {
        return new Accessory(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.local.Parser<Accessory> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for the singular fields, in declaration order: 0x01 collectionEntryUuid, 0x02
     * brandName, 0x04 modelName, 0x08 nickName, 0x10 certification, 0x20 media, 0x40 spec, 0x80
     * brandUuid. The repeated field has no bit; its presence is its list size.
     */
    private int bitField0_;
    public static final int COLLECTIONENTRYUUID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString with the UTF-8 bytes, and the getters below switch
     * between the two, caching whichever form was last asked for. It is never null, because
     * initFields, the parser and the null-checked builder setters all store non-null values.
     */
    private Object collectionEntryUuid_;
    /**
     * <code>optional string collectionEntryUuid = 1;</code>
     */
    public boolean hasCollectionEntryUuid() {
      // True only when the field was parsed or set, even if its value is empty. An absent field
      // also reads as the empty string, so only this test tells the two cases apart.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string collectionEntryUuid = 1;</code>
     */
    public String getCollectionEntryUuid() {
      // Returns the cached String if there is one; otherwise it decodes the bytes. The decoded
      // String replaces the bytes only when they are valid UTF-8. Malformed input therefore keeps
      // its exact bytes for writeTo, and each call returns a fresh lossy decoding.
      Object ref = collectionEntryUuid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
            (com.google.protobuf.local.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          collectionEntryUuid_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string collectionEntryUuid = 1;</code>
     */
    public com.google.protobuf.local.ByteString
        getCollectionEntryUuidBytes() {
      // Inverse of the getter: a cached String is encoded as UTF-8 and the ByteString is cached in
      // its place. Consecutive byte reads, such as getSerializedSize followed by writeTo, then
      // reuse one encoding.
      Object ref = collectionEntryUuid_;
      if (ref instanceof String) {
        com.google.protobuf.local.ByteString b =
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (String) ref);
        collectionEntryUuid_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int BRANDNAME_FIELD_NUMBER = 2;
    /**
     * Same dual String or ByteString storage and caching as collectionEntryUuid_, with presence
     * bit 0x02.
     */
    private Object brandName_;
    /**
     * <code>optional string brandName = 2;</code>
     */
    public boolean hasBrandName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string brandName = 2;</code>
     */
    public String getBrandName() {
      Object ref = brandName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
            (com.google.protobuf.local.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          brandName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string brandName = 2;</code>
     */
    public com.google.protobuf.local.ByteString
        getBrandNameBytes() {
      Object ref = brandName_;
      if (ref instanceof String) {
        com.google.protobuf.local.ByteString b =
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (String) ref);
        brandName_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int MODELNAME_FIELD_NUMBER = 3;
    /**
     * Same dual storage as collectionEntryUuid_, with presence bit 0x04.
     */
    private Object modelName_;
    /**
     * <code>optional string modelName = 3;</code>
     */
    public boolean hasModelName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string modelName = 3;</code>
     */
    public String getModelName() {
      Object ref = modelName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
            (com.google.protobuf.local.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          modelName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string modelName = 3;</code>
     */
    public com.google.protobuf.local.ByteString
        getModelNameBytes() {
      Object ref = modelName_;
      if (ref instanceof String) {
        com.google.protobuf.local.ByteString b =
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (String) ref);
        modelName_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int NICKNAME_FIELD_NUMBER = 4;
    /**
     * Same dual storage as collectionEntryUuid_, with presence bit 0x08.
     */
    private Object nickName_;
    /**
     * <code>optional string nickName = 4;</code>
     */
    public boolean hasNickName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string nickName = 4;</code>
     */
    public String getNickName() {
      Object ref = nickName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
            (com.google.protobuf.local.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string nickName = 4;</code>
     */
    public com.google.protobuf.local.ByteString
        getNickNameBytes() {
      Object ref = nickName_;
      if (ref instanceof String) {
        com.google.protobuf.local.ByteString b =
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (String) ref);
        nickName_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int CERTIFICATION_FIELD_NUMBER = 5;
    /**
     * Never null: initFields sets it to Cert.Certification's default instance, so getCertification
     * returns that instance, not null, when hasCertification is false.
     */
    private Cert.Certification certification_;
    /**
     * <code>optional Certification certification = 5;</code>
     */
    public boolean hasCertification() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional Certification certification = 5;</code>
     */
    public Cert.Certification getCertification() {
      return certification_;
    }

    public static final int MEDIA_FIELD_NUMBER = 6;
    /**
     * Same default-instance rule as certification_, with presence bit 0x20.
     */
    private Mediainfo.EntityMedia media_;
    /**
     * <code>optional EntityMedia media = 6;</code>
     */
    public boolean hasMedia() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional EntityMedia media = 6;</code>
     */
    public Mediainfo.EntityMedia getMedia() {
      return media_;
    }

    public static final int SPEC_FIELD_NUMBER = 8;
    /**
     * Same default-instance rule as certification_, with presence bit 0x40 for field number 8.
     */
    private Specpb.Spec spec_;
    /**
     * <code>optional Spec spec = 8;</code>
     */
    public boolean hasSpec() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional Spec spec = 8;</code>
     */
    public Specpb.Spec getSpec() {
      return spec_;
    }

    public static final int BRANDUUID_FIELD_NUMBER = 9;
    /**
     * Same dual storage as collectionEntryUuid_, with presence bit 0x80.
     */
    private Object brandUuid_;
    /**
     * <code>optional string brandUuid = 9;</code>
     */
    public boolean hasBrandUuid() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string brandUuid = 9;</code>
     */
    public String getBrandUuid() {
      Object ref = brandUuid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
            (com.google.protobuf.local.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          brandUuid_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string brandUuid = 9;</code>
     */
    public com.google.protobuf.local.ByteString
        getBrandUuidBytes() {
      Object ref = brandUuid_;
      if (ref instanceof String) {
        com.google.protobuf.local.ByteString b =
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (String) ref);
        brandUuid_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int LOCALIZATIONINFO_FIELD_NUMBER = 10;
    /**
     * Read-only after construction. It is either the shared empty list from initFields, a list the
     * parser wrapped read-only, or a list Builder.buildPartial shares after freezing it or
     * adopting an already frozen one.
     */
    private java.util.List<LocalizationInfo> localizationInfo_;
    /**
     * <code>repeated LocalizationInfo localizationInfo = 10;</code>
     */
    public java.util.List<LocalizationInfo> getLocalizationInfoList() {
      // Returns the stored list itself, not a copy; the list cannot be modified through this
      // reference.
      return localizationInfo_;
    }
    /**
     * <code>repeated LocalizationInfo localizationInfo = 10;</code>
     */
    public java.util.List<? extends LocalizationInfoOrBuilder>
        getLocalizationInfoOrBuilderList() {
      // The same list, seen through the read-only interface type; no copy is made.
      return localizationInfo_;
    }
    /**
     * <code>repeated LocalizationInfo localizationInfo = 10;</code>
     */
    public int getLocalizationInfoCount() {
      return localizationInfo_.size();
    }
    /**
     * <code>repeated LocalizationInfo localizationInfo = 10;</code>
     */
    public LocalizationInfo getLocalizationInfo(int index) {
      // Throws IndexOutOfBoundsException when index is negative or not below
      // getLocalizationInfoCount.
      return localizationInfo_.get(index);
    }
    /**
     * <code>repeated LocalizationInfo localizationInfo = 10;</code>
     */
    public LocalizationInfoOrBuilder getLocalizationInfoOrBuilder(
        int index) {
      return localizationInfo_.get(index);
    }

    /**
     * Default values for every field. The parsing constructor runs this before reading, and the
     * default instance runs it once.
     */
    private void initFields() {
      collectionEntryUuid_ = "";
      brandName_ = "";
      modelName_ = "";
      nickName_ = "";
      certification_ = Cert.Certification.getDefaultInstance();
      media_ = Mediainfo.EntityMedia.getDefaultInstance();
      spec_ = Specpb.Spec.getDefaultInstance();
      brandUuid_ = "";
      localizationInfo_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is checked as required, so the first call has nothing to test and records true.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the fields in field-number order, each only if its presence bit is set, then every
     * element of the repeated field, then the unknown bytes. The output length must match
     * getSerializedSize exactly.
     */
    @Override
    public void writeTo(com.google.protobuf.local.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the sizes of this message and, through computeMessageSize, of its
      // nested messages. The length prefixes written for nested messages then come from those
      // caches instead of being recomputed.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getCollectionEntryUuidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getBrandNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getModelNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getNickNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, certification_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, media_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(8, spec_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(9, getBrandUuidBytes());
      }
      // Each element is written with its own tag 82 and length prefix; an empty list writes
      // nothing.
      for (int i = 0; i < localizationInfo_.size(); i++) {
        output.writeMessage(10, localizationInfo_.get(i));
      }
      // Unrecognized fields go last as raw bytes, which already include their own tags.
      output.writeRawBytes(unknownFields);
    }

    /**
     * Cache for getSerializedSize, where -1 means not yet computed. Caching is valid because field
     * values do not change after construction.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A string field's size is tag bytes plus length varint plus data. A 36-byte value in
        // field 1 costs 1 + 1 + 36 = 38 bytes, and a set but empty value still costs 2.
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(1, getCollectionEntryUuidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(2, getBrandNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(3, getModelNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(4, getNickNameBytes());
      }
      // computeMessageSize adds the tag and length prefix to the nested message's own size, which
      // that message caches as well.
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeMessageSize(5, certification_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeMessageSize(6, media_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeMessageSize(8, spec_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(9, getBrandUuidBytes());
      }
      // Each repeated element pays its own tag and length prefix, so three elements of 20 bytes
      // each add 3 × (1 + 1 + 20) = 66 bytes.
      for (int i = 0; i < localizationInfo_.size(); i++) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeMessageSize(10, localizationInfo_.get(i));
      }
      // unknownFields already holds complete tagged fields, so its raw length is added unchanged.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Delegates Java serialization to the replacement object chosen by the base class.
      return super.writeReplace();
    }

    /**
     * All static parse helpers delegate to PARSER; the overloads differ only in the input source
     * and in whether an extension registry is passed.
     */
    public static Accessory parseFrom(
        com.google.protobuf.local.ByteString data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Accessory parseFrom(
        com.google.protobuf.local.ByteString data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Accessory parseFrom(byte[] data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Accessory parseFrom(
        byte[] data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Accessory parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Accessory parseFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read back to back from one stream.
     */
    public static Accessory parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Accessory parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Accessory parseFrom(
        com.google.protobuf.local.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Accessory parseFrom(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new, empty builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The builder starts from a copy of prototype's set fields and unknown bytes. Strings and
     * nested messages are shared by reference, which is possible because neither side changes them
     * in place.
     */
    public static Builder newBuilder(Accessory prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of Accessory. Setters store values and presence bits, and buildPartial
     * or build produces a message that shares those values. The builder stays usable after
     * building, because the shared list is frozen and any later list edit copies it first.
     */
    public static final class Builder extends
        com.google.protobuf.local.GeneratedMessageLite.Builder<
          Accessory, Builder>
        implements
        AccessoryOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears all presence bits, plus the list-ownership
       * bit 0x100. The next list edit then starts from a fresh ArrayList instead of reusing one
       * that a built message may share.
       */
      @Override
      public Builder clear() {
        super.clear();
        collectionEntryUuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        brandName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        modelName_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        nickName_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        certification_ = Cert.Certification.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        media_ = Mediainfo.EntityMedia.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        spec_ = Specpb.Spec.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        brandUuid_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        localizationInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      @Override
      public Builder clone() {
        // Copies by building a partial message and merging it into a fresh builder. The two
        // builders then share the frozen list, and each copies it before its own next list edit.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Accessory getDefaultInstanceForType() {
        return Accessory.getDefaultInstance();
      }

      @Override
      public Accessory build() {
        // Same as buildPartial plus an isInitialized check. That check always passes for this
        // type, so build never throws the uninitialized-message exception here.
        Accessory result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Accessory buildPartial() {
        // Copies the field values and presence bits into a new message. String fields are copied
        // whether or not their bit is set, which does no harm because an unset string holds the
        // empty default; only bits set in the builder reach the message.
        Accessory result = new Accessory(this);
        // Reads the builder bits once and assembles the message bits separately, because bit 0x100
        // means list ownership in the builder and must not reach the message.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.collectionEntryUuid_ = collectionEntryUuid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.brandName_ = brandName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.modelName_ = modelName_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.nickName_ = nickName_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.certification_ = certification_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.media_ = media_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.spec_ = spec_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.brandUuid_ = brandUuid_;
        // Freezes the list before sharing it with the message and clears the ownership bit. A
        // later add or remove on this builder then copies the list instead of changing the built
        // message.
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          localizationInfo_ = java.util.Collections.unmodifiableList(localizationInfo_);
          bitField0_ = (bitField0_ & ~0x00000100);
        }
        result.localizationInfo_ = localizationInfo_;
        // Presence bits are set last; bits 0x01 to 0x80 carry over one to one.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(Accessory other) {
        // Merging the default instance changes nothing, so the method returns at once. The check
        // is by identity, so a separate empty message still goes through the field checks below.
        if (other == Accessory.getDefaultInstance()) return this;
        if (other.hasCollectionEntryUuid()) {
          bitField0_ |= 0x00000001;
          // Copies the stored String or ByteString as it is, without decoding. A set field in
          // other overwrites this builder's value, so the last merge wins.
          collectionEntryUuid_ = other.collectionEntryUuid_;

        }
        if (other.hasBrandName()) {
          bitField0_ |= 0x00000002;
          brandName_ = other.brandName_;

        }
        if (other.hasModelName()) {
          bitField0_ |= 0x00000004;
          modelName_ = other.modelName_;

        }
        if (other.hasNickName()) {
          bitField0_ |= 0x00000008;
          nickName_ = other.nickName_;

        }
        // Singular message fields are merged recursively instead of overwritten; see
        // mergeCertification.
        if (other.hasCertification()) {
          mergeCertification(other.getCertification());
        }
        if (other.hasMedia()) {
          mergeMedia(other.getMedia());
        }
        if (other.hasSpec()) {
          mergeSpec(other.getSpec());
        }
        if (other.hasBrandUuid()) {
          bitField0_ |= 0x00000080;
          brandUuid_ = other.brandUuid_;

        }
        // Repeated elements are appended, never replaced. If this builder's list is empty, it
        // adopts other's read-only list and clears the ownership bit, so nothing is copied unless
        // a later edit needs it. Otherwise the list is made mutable and other's elements go after
        // the existing ones, so [a] merged with [b, c] gives [a, b, c].
        if (!other.localizationInfo_.isEmpty()) {
          if (localizationInfo_.isEmpty()) {
            localizationInfo_ = other.localizationInfo_;
            bitField0_ = (bitField0_ & ~0x00000100);
          } else {
            ensureLocalizationInfoIsMutable();
            localizationInfo_.addAll(other.localizationInfo_);
          }

        }
        // The unknown bytes of other are appended after this builder's own, so the built message
        // keeps both sets.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Always true, because no field is required, so build cannot fail for a missing field.
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Parses a full message from the stream and merges it. On a parse error, the partly parsed
        // message taken from the exception is still merged in the finally block before the
        // exception propagates, so fields read before the error stay in this builder.
        Accessory parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
          parsedMessage = (Accessory) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side bits: 0x01 to 0x80 mark set singular fields in the same layout as
       * Accessory.bitField0_, and 0x100 marks that localizationInfo_ is a private ArrayList this
       * builder may edit in place.
       */
      private int bitField0_;

      /**
       * Holds a String or a ByteString, like the message field; it starts as the empty string with
       * its presence bit clear.
       */
      private Object collectionEntryUuid_ = "";
      /**
       * <code>optional string collectionEntryUuid = 1;</code>
       */
      public boolean hasCollectionEntryUuid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string collectionEntryUuid = 1;</code>
       */
      public String getCollectionEntryUuid() {
        Object ref = collectionEntryUuid_;
        // Same decode-and-cache logic as the message getter, with the branches in the other order;
        // bytes replace the String only when they are valid UTF-8.
        if (!(ref instanceof String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            collectionEntryUuid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string collectionEntryUuid = 1;</code>
       */
      public com.google.protobuf.local.ByteString
          getCollectionEntryUuidBytes() {
        // Caches the UTF-8 encoding in place of the String, as the message does, so repeated byte
        // reads encode once.
        Object ref = collectionEntryUuid_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
          collectionEntryUuid_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * <code>optional string collectionEntryUuid = 1;</code>
       */
      public Builder setCollectionEntryUuid(
          String value) {
        // Null is rejected, so the field never holds null; clearCollectionEntryUuid is the way to
        // unset it.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        collectionEntryUuid_ = value;

        return this;
      }
      /**
       * <code>optional string collectionEntryUuid = 1;</code>
       */
      public Builder clearCollectionEntryUuid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Clears the bit and restores the empty default taken from the default instance.
        collectionEntryUuid_ = getDefaultInstance().getCollectionEntryUuid();

        return this;
      }
      /**
       * <code>optional string collectionEntryUuid = 1;</code>
       */
      public Builder setCollectionEntryUuidBytes(
          com.google.protobuf.local.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        // Stores the bytes unchecked. If they are not valid UTF-8, getCollectionEntryUuid returns
        // a lossy decoding, while writeTo still emits these exact bytes.
        collectionEntryUuid_ = value;

        return this;
      }

      /**
       * Works like collectionEntryUuid_, with presence bit 0x02 for the setters, clear method and
       * getters below.
       */
      private Object brandName_ = "";
      /**
       * <code>optional string brandName = 2;</code>
       */
      public boolean hasBrandName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string brandName = 2;</code>
       */
      public String getBrandName() {
        Object ref = brandName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            brandName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string brandName = 2;</code>
       */
      public com.google.protobuf.local.ByteString
          getBrandNameBytes() {
        Object ref = brandName_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
          brandName_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * <code>optional string brandName = 2;</code>
       */
      public Builder setBrandName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        brandName_ = value;

        return this;
      }
      /**
       * <code>optional string brandName = 2;</code>
       */
      public Builder clearBrandName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        brandName_ = getDefaultInstance().getBrandName();

        return this;
      }
      /**
       * <code>optional string brandName = 2;</code>
       */
      public Builder setBrandNameBytes(
          com.google.protobuf.local.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        brandName_ = value;

        return this;
      }

      /**
       * Works like collectionEntryUuid_, with presence bit 0x04.
       */
      private Object modelName_ = "";
      /**
       * <code>optional string modelName = 3;</code>
       */
      public boolean hasModelName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string modelName = 3;</code>
       */
      public String getModelName() {
        Object ref = modelName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            modelName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string modelName = 3;</code>
       */
      public com.google.protobuf.local.ByteString
          getModelNameBytes() {
        Object ref = modelName_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
          modelName_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * <code>optional string modelName = 3;</code>
       */
      public Builder setModelName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        modelName_ = value;

        return this;
      }
      /**
       * <code>optional string modelName = 3;</code>
       */
      public Builder clearModelName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        modelName_ = getDefaultInstance().getModelName();

        return this;
      }
      /**
       * <code>optional string modelName = 3;</code>
       */
      public Builder setModelNameBytes(
          com.google.protobuf.local.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        modelName_ = value;

        return this;
      }

      /**
       * Works like collectionEntryUuid_, with presence bit 0x08.
       */
      private Object nickName_ = "";
      /**
       * <code>optional string nickName = 4;</code>
       */
      public boolean hasNickName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string nickName = 4;</code>
       */
      public String getNickName() {
        Object ref = nickName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            nickName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string nickName = 4;</code>
       */
      public com.google.protobuf.local.ByteString
          getNickNameBytes() {
        Object ref = nickName_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
          nickName_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * <code>optional string nickName = 4;</code>
       */
      public Builder setNickName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        nickName_ = value;

        return this;
      }
      /**
       * <code>optional string nickName = 4;</code>
       */
      public Builder clearNickName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        nickName_ = getDefaultInstance().getNickName();

        return this;
      }
      /**
       * <code>optional string nickName = 4;</code>
       */
      public Builder setNickNameBytes(
          com.google.protobuf.local.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        nickName_ = value;

        return this;
      }

      /**
       * Starts as the default instance with its bit clear; it is never null because the setter
       * rejects null.
       */
      private Cert.Certification certification_ = Cert.Certification.getDefaultInstance();
      /**
       * <code>optional Certification certification = 5;</code>
       */
      public boolean hasCertification() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional Certification certification = 5;</code>
       */
      public Cert.Certification getCertification() {
        return certification_;
      }
      /**
       * <code>optional Certification certification = 5;</code>
       */
      public Builder setCertification(Cert.Certification value) {
        if (value == null) {
    throw new NullPointerException();
  }
  certification_ = value;

        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional Certification certification = 5;</code>
       */
      public Builder setCertification(
          Cert.Certification.Builder builderForValue) {
        // The given builder is built at once, so later changes to that builder do not affect this
        // field.
        certification_ = builderForValue.build();

        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional Certification certification = 5;</code>
       */
      public Builder mergeCertification(Cert.Certification value) {
        // Merges only when a real value is already present. If the bit is set and the current
        // value is not the shared default instance, the two are combined; otherwise value replaces
        // it. In both cases the bit is set afterwards.
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            certification_ != Cert.Certification.getDefaultInstance()) {
          // The current value is copied into a new builder and value is merged into that builder;
          // the combined result replaces certification_ and neither input is modified.
          certification_ =
            Cert.Certification.newBuilder(certification_).mergeFrom(value).buildPartial();
        } else {
          certification_ = value;
        }

        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional Certification certification = 5;</code>
       */
      public Builder clearCertification() {
        // Restores the default instance and clears the bit, so hasCertification returns false
        // afterwards.
        certification_ = Cert.Certification.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Same set, merge and clear rules as certification_, with bit 0x20.
       */
      private Mediainfo.EntityMedia media_ = Mediainfo.EntityMedia.getDefaultInstance();
      /**
       * <code>optional EntityMedia media = 6;</code>
       */
      public boolean hasMedia() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional EntityMedia media = 6;</code>
       */
      public Mediainfo.EntityMedia getMedia() {
        return media_;
      }
      /**
       * <code>optional EntityMedia media = 6;</code>
       */
      public Builder setMedia(Mediainfo.EntityMedia value) {
        if (value == null) {
    throw new NullPointerException();
  }
  media_ = value;

        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional EntityMedia media = 6;</code>
       */
      public Builder setMedia(
          Mediainfo.EntityMedia.Builder builderForValue) {
        media_ = builderForValue.build();

        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional EntityMedia media = 6;</code>
       */
      public Builder mergeMedia(Mediainfo.EntityMedia value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            media_ != Mediainfo.EntityMedia.getDefaultInstance()) {
          media_ =
            Mediainfo.EntityMedia.newBuilder(media_).mergeFrom(value).buildPartial();
        } else {
          media_ = value;
        }

        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * <code>optional EntityMedia media = 6;</code>
       */
      public Builder clearMedia() {
        media_ = Mediainfo.EntityMedia.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Same set, merge and clear rules as certification_, with bit 0x40, the bit for field number
       * 8.
       */
      private Specpb.Spec spec_ = Specpb.Spec.getDefaultInstance();
      /**
       * <code>optional Spec spec = 8;</code>
       */
      public boolean hasSpec() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional Spec spec = 8;</code>
       */
      public Specpb.Spec getSpec() {
        return spec_;
      }
      /**
       * <code>optional Spec spec = 8;</code>
       */
      public Builder setSpec(Specpb.Spec value) {
        if (value == null) {
    throw new NullPointerException();
  }
  spec_ = value;

        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional Spec spec = 8;</code>
       */
      public Builder setSpec(
          Specpb.Spec.Builder builderForValue) {
        spec_ = builderForValue.build();

        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional Spec spec = 8;</code>
       */
      public Builder mergeSpec(Specpb.Spec value) {
        // Same merge rule as mergeCertification: it combines only with a set, non-default current
        // value.
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
            spec_ != Specpb.Spec.getDefaultInstance()) {
          spec_ =
            Specpb.Spec.newBuilder(spec_).mergeFrom(value).buildPartial();
        } else {
          spec_ = value;
        }

        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional Spec spec = 8;</code>
       */
      public Builder clearSpec() {
        spec_ = Specpb.Spec.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * Works like collectionEntryUuid_, with presence bit 0x80.
       */
      private Object brandUuid_ = "";
      /**
       * <code>optional string brandUuid = 9;</code>
       */
      public boolean hasBrandUuid() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional string brandUuid = 9;</code>
       */
      public String getBrandUuid() {
        Object ref = brandUuid_;
        if (!(ref instanceof String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            brandUuid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string brandUuid = 9;</code>
       */
      public com.google.protobuf.local.ByteString
          getBrandUuidBytes() {
        Object ref = brandUuid_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
          brandUuid_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * <code>optional string brandUuid = 9;</code>
       */
      public Builder setBrandUuid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        brandUuid_ = value;

        return this;
      }
      /**
       * <code>optional string brandUuid = 9;</code>
       */
      public Builder clearBrandUuid() {
        bitField0_ = (bitField0_ & ~0x00000080);
        brandUuid_ = getDefaultInstance().getBrandUuid();

        return this;
      }
      /**
       * <code>optional string brandUuid = 9;</code>
       */
      public Builder setBrandUuidBytes(
          com.google.protobuf.local.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        brandUuid_ = value;

        return this;
      }

      /**
       * Starts as the shared immutable empty list; ensureLocalizationInfoIsMutable swaps in a
       * private ArrayList before the first edit.
       */
      private java.util.List<LocalizationInfo> localizationInfo_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write guard. If bit 0x100 is clear, the current list may be the immutable empty
       * list, a frozen list shared with a built message, or a list adopted in mergeFrom, so it is
       * copied into a new ArrayList this builder owns. Every method that edits the list calls this
       * first.
       */
      private void ensureLocalizationInfoIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          localizationInfo_ = new java.util.ArrayList<LocalizationInfo>(localizationInfo_);
          bitField0_ |= 0x00000100;
         }
      }

      /**
       * <code>repeated LocalizationInfo localizationInfo = 10;</code>
       */
      public java.util.List<LocalizationInfo> getLocalizationInfoList() {
        // Returns a read-only view, so callers cannot change the list without going through the
        // methods that copy it first.
        return java.util.Collections.unmodifiableList(localizationInfo_);
      }
      /**
       * <code>repeated LocalizationInfo localizationInfo = 10;</code>
       */
      public int getLocalizationInfoCount() {
        return localizationInfo_.size();
      }
      /**
       * <code>repeated LocalizationInfo localizationInfo = 10;</code>
       */
      public LocalizationInfo getLocalizationInfo(int index) {
        return localizationInfo_.get(index);
      }
      /**
       * <code>repeated LocalizationInfo localizationInfo = 10;</code>
       */
      public Builder setLocalizationInfo(
          int index, LocalizationInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLocalizationInfoIsMutable();
        // Replaces the element at index; ArrayList.set throws IndexOutOfBoundsException when index
        // is negative or not below the count.
        localizationInfo_.set(index, value);

        return this;
      }
      /**
       * <code>repeated LocalizationInfo localizationInfo = 10;</code>
       */
      public Builder setLocalizationInfo(
          int index, LocalizationInfo.Builder builderForValue) {
        ensureLocalizationInfoIsMutable();
        // The element is built from builderForValue at call time, so later changes to that builder
        // do not affect the list.
        localizationInfo_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated LocalizationInfo localizationInfo = 10;</code>
       */
      public Builder addLocalizationInfo(LocalizationInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLocalizationInfoIsMutable();
        // Appends at the end after the null check; the list may be copied first by the guard.
        localizationInfo_.add(value);

        return this;
      }
      /**
       * <code>repeated LocalizationInfo localizationInfo = 10;</code>
       */
      public Builder addLocalizationInfo(
          int index, LocalizationInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLocalizationInfoIsMutable();
        // Inserts at index and shifts later elements right. Index may equal the count, which
        // appends; any index outside 0 to count throws.
        localizationInfo_.add(index, value);

        return this;
      }
      /**
       * <code>repeated LocalizationInfo localizationInfo = 10;</code>
       */
      public Builder addLocalizationInfo(
          LocalizationInfo.Builder builderForValue) {
        ensureLocalizationInfoIsMutable();
        // Builds the element at call time and appends it at the end.
        localizationInfo_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated LocalizationInfo localizationInfo = 10;</code>
       */
      public Builder addLocalizationInfo(
          int index, LocalizationInfo.Builder builderForValue) {
        ensureLocalizationInfoIsMutable();
        localizationInfo_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated LocalizationInfo localizationInfo = 10;</code>
       */
      public Builder addAllLocalizationInfo(
          Iterable<? extends LocalizationInfo> values) {
        ensureLocalizationInfoIsMutable();
        // Appends each element of values in iteration order through the base builder's shared
        // helper, after making the list mutable.
        AbstractMessageLite.Builder.addAll(
            values, localizationInfo_);

        return this;
      }
      /**
       * <code>repeated LocalizationInfo localizationInfo = 10;</code>
       */
      public Builder clearLocalizationInfo() {
        // Replaces the list, owned or shared, with the immutable empty list and clears the
        // ownership bit, so a list already seen by a built message is left intact.
        localizationInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);

        return this;
      }
      /**
       * <code>repeated LocalizationInfo localizationInfo = 10;</code>
       */
      public Builder removeLocalizationInfo(int index) {
        ensureLocalizationInfoIsMutable();
        // Removes the element at index and shifts later ones left; an out-of-range index throws.
        localizationInfo_.remove(index);

        return this;
      }
    }

    static {
      // Builds the shared default instance once, at class load. The noInit constructor skips
      // parsing, then initFields sets the empty defaults that getDefaultInstance exposes.
      defaultInstance = new Accessory(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by LocalizationInfo and its builder, with the same three-accessor
   * pattern for each string field as AccessoryOrBuilder.
   */
  public interface LocalizationInfoOrBuilder extends
      com.google.protobuf.local.MessageLiteOrBuilder {

    /**
     * <code>optional string languageCode = 1;</code>
     */
    boolean hasLanguageCode();
    /**
     * <code>optional string languageCode = 1;</code>
     */
    String getLanguageCode();
    /**
     * <code>optional string languageCode = 1;</code>
     */
    com.google.protobuf.local.ByteString
        getLanguageCodeBytes();

    /**
     * <code>optional string brandName = 2;</code>
     */
    boolean hasBrandName();
    /**
     * <code>optional string brandName = 2;</code>
     */
    String getBrandName();
    /**
     * <code>optional string brandName = 2;</code>
     */
    com.google.protobuf.local.ByteString
        getBrandNameBytes();

    /**
     * <code>optional string modelName = 3;</code>
     */
    boolean hasModelName();
    /**
     * <code>optional string modelName = 3;</code>
     */
    String getModelName();
    /**
     * <code>optional string modelName = 3;</code>
     */
    com.google.protobuf.local.ByteString
        getModelNameBytes();

    /**
     * <code>optional EntityMedia media = 4;</code>
     */
    boolean hasMedia();
    /**
     * <code>optional EntityMedia media = 4;</code>
     */
    Mediainfo.EntityMedia getMedia();
  }
  /**
   * Message with three singular string fields and one nested media message, numbered 1 to 4;
   * Accessory holds a list of these under field 10. It follows the same storage, parsing and
   * building rules as Accessory but has no repeated field.
   */
  public  static final class LocalizationInfo extends
      com.google.protobuf.local.GeneratedMessageLite implements
      LocalizationInfoOrBuilder {
    // Use LocalizationInfo.newBuilder() to construct.
    private LocalizationInfo(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private LocalizationInfo(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY;}

    private static final LocalizationInfo defaultInstance;
    public static LocalizationInfo getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public LocalizationInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.local.ByteString unknownFields;
    /**
     * Parsing constructor behind PARSER, with the same loop, unknown-field capture and
     * partial-message handling as Accessory's, but no list to finalize.
     */
    private LocalizationInfo(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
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
          // Tags 10, 18 and 26 are fields 1 to 3 with wire type 2; tag 34 is field 4, the nested
          // media message.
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
            // Stores the raw bytes and sets presence bit 0x01; decoding waits until
            // getLanguageCode is called.
            case 10: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              languageCode_ = bs;
              break;
            }
            // Fields 2 and 3 are stored the same way, with bits 0x02 and 0x04; a repeated
            // occurrence overwrites the earlier one.
            case 18: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              brandName_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.local.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              modelName_ = bs;
              break;
            }
            // Field 4, tag 34, presence bit 0x08. A repeated occurrence is merged into the earlier
            // one instead of replacing it.
            case 34: {
              Mediainfo.EntityMedia.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = media_.toBuilder();
              }
              media_ = input.readMessage(Mediainfo.EntityMedia.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(media_);
                media_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
          }
        }
      } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
        // Attaches the partly filled message so that Builder.mergeFrom can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.local.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both paths: flushes the re-encoded unknown fields and sets unknownFields in
        // every case.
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
     * Parser used by the static parse helpers and by Accessory's parsing constructor for each
     * field 10 element.
     */
    public static com.google.protobuf.local.Parser<LocalizationInfo> PARSER =
        new com.google.protobuf.local.AbstractParser<LocalizationInfo>() {
      @Override
      public LocalizationInfo parsePartialFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.local.InvalidProtocolBufferException {
        return new LocalizationInfo(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.local.Parser<LocalizationInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 languageCode, 0x02 brandName, 0x04 modelName, 0x08 media.
     */
    private int bitField0_;
    public static final int LANGUAGECODE_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString, never null, with the same lazy decoding and caching as
     * Accessory's string fields.
     */
    private Object languageCode_;
    /**
     * <code>optional string languageCode = 1;</code>
     */
    public boolean hasLanguageCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string languageCode = 1;</code>
     */
    public String getLanguageCode() {
      // Returns a cached String, or decodes the bytes and caches the String only when they are
      // valid UTF-8, which keeps malformed bytes intact for writeTo.
      Object ref = languageCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
            (com.google.protobuf.local.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          languageCode_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string languageCode = 1;</code>
     */
    public com.google.protobuf.local.ByteString
        getLanguageCodeBytes() {
      // Encodes a cached String once and keeps the ByteString for the next byte read.
      Object ref = languageCode_;
      if (ref instanceof String) {
        com.google.protobuf.local.ByteString b =
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (String) ref);
        languageCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int BRANDNAME_FIELD_NUMBER = 2;
    /**
     * Same storage as languageCode_, with presence bit 0x02.
     */
    private Object brandName_;
    /**
     * <code>optional string brandName = 2;</code>
     */
    public boolean hasBrandName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string brandName = 2;</code>
     */
    public String getBrandName() {
      Object ref = brandName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
            (com.google.protobuf.local.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          brandName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string brandName = 2;</code>
     */
    public com.google.protobuf.local.ByteString
        getBrandNameBytes() {
      Object ref = brandName_;
      if (ref instanceof String) {
        com.google.protobuf.local.ByteString b =
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (String) ref);
        brandName_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int MODELNAME_FIELD_NUMBER = 3;
    /**
     * Same storage as languageCode_, with presence bit 0x04.
     */
    private Object modelName_;
    /**
     * <code>optional string modelName = 3;</code>
     */
    public boolean hasModelName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string modelName = 3;</code>
     */
    public String getModelName() {
      Object ref = modelName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.local.ByteString bs =
            (com.google.protobuf.local.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          modelName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string modelName = 3;</code>
     */
    public com.google.protobuf.local.ByteString
        getModelNameBytes() {
      Object ref = modelName_;
      if (ref instanceof String) {
        com.google.protobuf.local.ByteString b =
            com.google.protobuf.local.ByteString.copyFromUtf8(
                (String) ref);
        modelName_ = b;
        return b;
      } else {
        return (com.google.protobuf.local.ByteString) ref;
      }
    }

    public static final int MEDIA_FIELD_NUMBER = 4;
    /**
     * Never null: the default instance stands in when the field is unset.
     */
    private Mediainfo.EntityMedia media_;
    /**
     * <code>optional EntityMedia media = 4;</code>
     */
    public boolean hasMedia() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional EntityMedia media = 4;</code>
     */
    public Mediainfo.EntityMedia getMedia() {
      return media_;
    }

    /**
     * Defaults applied by the parsing constructor and to the default instance.
     */
    private void initFields() {
      languageCode_ = "";
      brandName_ = "";
      modelName_ = "";
      media_ = Mediainfo.EntityMedia.getDefaultInstance();
    }
    /**
     * Cache for isInitialized; with no required fields, the check always ends as true.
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

    @Override
    public void writeTo(com.google.protobuf.local.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size caches first so that nested length prefixes are not recomputed, then writes
      // the set fields in order 1 to 4 and the unknown bytes last.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getLanguageCodeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getBrandNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getModelNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, media_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      // Memoized. A message with only languageCode set, to a 2-byte value, totals 1 + 1 + 2 = 4
      // bytes plus any unknown bytes.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(1, getLanguageCodeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(2, getBrandNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeBytesSize(3, getModelNameBytes());
      }
      // Adds the tag, the length prefix and the nested message's own cached size.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.local.CodedOutputStream
          .computeMessageSize(4, media_);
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

    /**
     * All static parse helpers delegate to PARSER.
     */
    public static LocalizationInfo parseFrom(
        com.google.protobuf.local.ByteString data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LocalizationInfo parseFrom(
        com.google.protobuf.local.ByteString data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LocalizationInfo parseFrom(byte[] data)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LocalizationInfo parseFrom(
        byte[] data,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.local.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LocalizationInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static LocalizationInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static LocalizationInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static LocalizationInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static LocalizationInfo parseFrom(
        com.google.protobuf.local.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static LocalizationInfo parseFrom(
        com.google.protobuf.local.CodedInputStream input,
        com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new empty builder; newBuilder(prototype) and toBuilder start from a copy
     * of an existing message's set fields.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(LocalizationInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of LocalizationInfo. Setters store values with presence bits, and
     * buildPartial shares them with the new message. With no list field, building leaves nothing
     * that the builder must copy before a later edit.
     */
    public static final class Builder extends
        com.google.protobuf.local.GeneratedMessageLite.Builder<
          LocalizationInfo, Builder>
        implements
        LocalizationInfoOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Resets each field to its default and clears all four presence bits.
        super.clear();
        languageCode_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        brandName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        modelName_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        media_ = Mediainfo.EntityMedia.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      @Override
      public Builder clone() {
        // Copies through a partial build merged into a fresh builder; the strings and the media
        // message are shared by reference.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public LocalizationInfo getDefaultInstanceForType() {
        return LocalizationInfo.getDefaultInstance();
      }

      @Override
      public LocalizationInfo build() {
        // isInitialized always returns true here, so build behaves like buildPartial.
        LocalizationInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public LocalizationInfo buildPartial() {
        // Copies all four values unconditionally and carries over only the presence bits that are
        // set; an unset string still holds the empty default.
        LocalizationInfo result = new LocalizationInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.languageCode_ = languageCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.brandName_ = brandName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.modelName_ = modelName_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.media_ = media_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(LocalizationInfo other) {
        // An identity check against the default instance skips work for an empty merge. Set
        // strings in other overwrite this builder's values, media is merged recursively and the
        // unknown bytes are appended.
        if (other == LocalizationInfo.getDefaultInstance()) return this;
        if (other.hasLanguageCode()) {
          bitField0_ |= 0x00000001;
          languageCode_ = other.languageCode_;

        }
        if (other.hasBrandName()) {
          bitField0_ |= 0x00000002;
          brandName_ = other.brandName_;

        }
        if (other.hasModelName()) {
          bitField0_ |= 0x00000004;
          modelName_ = other.modelName_;

        }
        // Merged, not replaced, when this builder already holds a set, non-default media value;
        // see mergeMedia.
        if (other.hasMedia()) {
          mergeMedia(other.getMedia());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.local.CodedInputStream input,
          com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // On a parse error, the partial message taken from the exception is still merged before
        // the exception is rethrown.
        LocalizationInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
          parsedMessage = (LocalizationInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits in the same layout as LocalizationInfo.bitField0_.
       */
      private int bitField0_;

      /**
       * Starts as the empty string with its bit clear, and holds either a String or a ByteString.
       */
      private Object languageCode_ = "";
      /**
       * <code>optional string languageCode = 1;</code>
       */
      public boolean hasLanguageCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string languageCode = 1;</code>
       */
      public String getLanguageCode() {
        Object ref = languageCode_;
        if (!(ref instanceof String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            languageCode_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string languageCode = 1;</code>
       */
      public com.google.protobuf.local.ByteString
          getLanguageCodeBytes() {
        Object ref = languageCode_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
          languageCode_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * <code>optional string languageCode = 1;</code>
       */
      public Builder setLanguageCode(
          String value) {
        // Rejects null; clearLanguageCode is the way to unset the field.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        languageCode_ = value;

        return this;
      }
      /**
       * <code>optional string languageCode = 1;</code>
       */
      public Builder clearLanguageCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Restores the empty default and clears bit 0x01.
        languageCode_ = getDefaultInstance().getLanguageCode();

        return this;
      }
      /**
       * <code>optional string languageCode = 1;</code>
       */
      public Builder setLanguageCodeBytes(
          com.google.protobuf.local.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        // Stores the bytes without UTF-8 validation. getLanguageCode then decodes them lossily if
        // they are malformed, while writeTo emits them exactly.
        languageCode_ = value;

        return this;
      }

      private Object brandName_ = "";
      /**
       * <code>optional string brandName = 2;</code>
       */
      public boolean hasBrandName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string brandName = 2;</code>
       */
      public String getBrandName() {
        Object ref = brandName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            brandName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string brandName = 2;</code>
       */
      public com.google.protobuf.local.ByteString
          getBrandNameBytes() {
        Object ref = brandName_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
          brandName_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * <code>optional string brandName = 2;</code>
       */
      public Builder setBrandName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same null rule and bit handling as setLanguageCode, with bit 0x02.
  bitField0_ |= 0x00000002;
        brandName_ = value;

        return this;
      }
      /**
       * <code>optional string brandName = 2;</code>
       */
      public Builder clearBrandName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        brandName_ = getDefaultInstance().getBrandName();

        return this;
      }
      /**
       * <code>optional string brandName = 2;</code>
       */
      public Builder setBrandNameBytes(
          com.google.protobuf.local.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        brandName_ = value;

        return this;
      }

      private Object modelName_ = "";
      /**
       * <code>optional string modelName = 3;</code>
       */
      public boolean hasModelName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string modelName = 3;</code>
       */
      public String getModelName() {
        Object ref = modelName_;
        if (!(ref instanceof String)) {
          com.google.protobuf.local.ByteString bs =
              (com.google.protobuf.local.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            modelName_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string modelName = 3;</code>
       */
      public com.google.protobuf.local.ByteString
          getModelNameBytes() {
        Object ref = modelName_;
        if (ref instanceof String) {
          com.google.protobuf.local.ByteString b =
              com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
          modelName_ = b;
          return b;
        } else {
          return (com.google.protobuf.local.ByteString) ref;
        }
      }
      /**
       * <code>optional string modelName = 3;</code>
       */
      public Builder setModelName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same null rule and bit handling as setLanguageCode, with bit 0x04.
  bitField0_ |= 0x00000004;
        modelName_ = value;

        return this;
      }
      /**
       * <code>optional string modelName = 3;</code>
       */
      public Builder clearModelName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        modelName_ = getDefaultInstance().getModelName();

        return this;
      }
      /**
       * <code>optional string modelName = 3;</code>
       */
      public Builder setModelNameBytes(
          com.google.protobuf.local.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        modelName_ = value;

        return this;
      }

      /**
       * Starts as the default instance with bit 0x08 clear, and is never null.
       */
      private Mediainfo.EntityMedia media_ = Mediainfo.EntityMedia.getDefaultInstance();
      /**
       * <code>optional EntityMedia media = 4;</code>
       */
      public boolean hasMedia() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional EntityMedia media = 4;</code>
       */
      public Mediainfo.EntityMedia getMedia() {
        return media_;
      }
      /**
       * <code>optional EntityMedia media = 4;</code>
       */
      public Builder setMedia(Mediainfo.EntityMedia value) {
        if (value == null) {
    throw new NullPointerException();
  }
  media_ = value;

        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional EntityMedia media = 4;</code>
       */
      public Builder setMedia(
          Mediainfo.EntityMedia.Builder builderForValue) {
        // The given builder is built at once, so later changes to it do not affect this field.
        media_ = builderForValue.build();

        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional EntityMedia media = 4;</code>
       */
      public Builder mergeMedia(Mediainfo.EntityMedia value) {
        // If media is set and is not the shared default instance, value is merged into a copy of
        // it; otherwise value replaces it. The bit is set in both cases.
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            media_ != Mediainfo.EntityMedia.getDefaultInstance()) {
          media_ =
            Mediainfo.EntityMedia.newBuilder(media_).mergeFrom(value).buildPartial();
        } else {
          media_ = value;
        }

        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional EntityMedia media = 4;</code>
       */
      public Builder clearMedia() {
        // Restores the default instance and clears bit 0x08.
        media_ = Mediainfo.EntityMedia.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
    }

    static {
      // Creates the shared default instance once, at class load, and fills in its defaults.
      defaultInstance = new LocalizationInfo(true);
      defaultInstance.initFields();
    }
  }

}
