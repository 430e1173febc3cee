/*
 * Defines the messages for a listening model in the protocol buffer lite format. roomModel and
 * headphoneEq each describe one room or one headphone equalisation, and each carries coefficient
 * tables; listeningModel gathers lists of rooms, headphones and Aeq entries with a description and
 * a uuid. Bytes enter through each type's PARSER, whose private stream constructor reads one tag
 * after another into fields, calls the child parsers for nested entries, and keeps anything it
 * does not recognise as raw unknown bytes. Message field values stay fixed once constructed, so
 * new values are assembled in the nested Builder, whose buildPartial copies fields across and
 * remaps its presence bits to the message's own layout. Output goes through getSerializedSize,
 * which memoizes the byte count, and writeTo, which emits the present fields in field-number order
 * followed by the unknown bytes.
 */
package com.soldanor.pb.model;

import com.soldanor.pb.coef.CoefAeq2;
import com.soldanor.pb.coef.Coefs;
import com.soldanor.pb.dcc.Audioroute;

/**
 * Outer holder whose members are all static nested types, so code names them as
 * Listeningmodel.roomModel, Listeningmodel.headphoneEq and Listeningmodel.listeningModel; it keeps
 * no state of its own.
 */
public final class Listeningmodel {
   /**
    * Private, and no code here calls it, so the holder is never instantiated and serves only to
    * group the nested types.
    */
   private Listeningmodel() {}
   /**
    * Declares no extensions, so the registry passed in is left unchanged; the parsers still take a
    * registry argument and hand it down to the parsers of nested messages.
    */
   public static void registerAllExtensions(
         com.google.protobuf.local.ExtensionRegistryLite registry) {
   }
   /**
    * Read-only view implemented by both roomModel and its Builder, so code that only reads can
    * accept either one. Each has method reports a presence bit, and the matching getter returns
    * the field default when that bit is clear, so a getBrirLength result of 0 cannot by itself
    * tell an explicit zero from a missing value.
    */
   public interface roomModelOrBuilder extends
         com.google.protobuf.local.MessageLiteOrBuilder {
      boolean hasUuid();
      String getUuid();
      /**
       * Same text as getUuid, given as UTF-8 bytes; the string getter and the bytes getter of a
       * field describe one stored value and convert between the two forms on demand.
       */
      com.google.protobuf.local.ByteString
         getUuidBytes();
      boolean hasName();
      String getName();
      com.google.protobuf.local.ByteString
         getNameBytes();
      boolean hasBrirLength();
      int getBrirLength();
      boolean hasChannelMask();
      int getChannelMask();
      boolean hasNumPairs();
      int getNumPairs();
      boolean hasReverbGain();
      int getReverbGain();
      boolean hasReverbCut();
      int getReverbCut();
      boolean hasExtType();
      extRefType getExtType();
      boolean hasExtRef();
      String getExtRef();
      com.google.protobuf.local.ByteString
         getExtRefBytes();
      /**
       * The repeated table field has no has method: an empty list stands for no tables, and list
       * order is the order in which the entries were read or added.
       */
      java.util.List<Coefs.CoefTable>
         getCoeffTablesList();
      Coefs.CoefTable getCoeffTables(int index);
      int getCoeffTablesCount();
      /**
       * Version presence is tracked apart from its text, because an absent version still reads
       * back as the non-empty default string set in initFields.
       */
      boolean hasVersion();
      String getVersion();
      com.google.protobuf.local.ByteString
         getVersionBytes();
   }
   /**
    * Kind of external reference a model points at. Each constant is built with a position and a
    * wire number, and the wire number is what goes on the wire: NONE is written and read as -1,
    * URI as 0.
    */
   public enum extRefType
      implements com.google.protobuf.local.Internal.EnumLite {
      /**
       * NONE is the default for the extType field in both messages and both builders. Its wire
       * number is negative, so when it is set explicitly it goes out as a negative enum value,
       * which the standard varint encoding spreads over ten bytes.
       */
      NONE(0, -1),
      URI(1, 0),
      ;

      /**
       * Numeric twins of the constants' wire numbers, usable as switch labels where raw ints from
       * the wire have to be matched.
       */
      public static final int NONE_VALUE = -1;
      public static final int URI_VALUE = 0;


      /**
       * Returns the wire number, not the ordinal; writeTo and getSerializedSize pass this value to
       * writeEnum and computeEnumSize, so NONE yields -1 even though its ordinal is 0.
       */
      public final int getNumber() { return value; }

      /**
       * Maps a wire number back to a constant, for example 0 to URI and -1 to NONE. Any other
       * number returns null instead of throwing, and the parse constructors rely on that null to
       * keep the value as unknown bytes.
       */
      public static extRefType valueOf(int value) {
         switch (value) {
            case -1: return NONE;
            case 0: return URI;
            default: return null;
         }
      }

      /**
       * Exposes the number lookup to the runtime library; it delegates to valueOf, so numbers
       * other than -1 and 0 come back as null there too.
       */
      public static com.google.protobuf.local.Internal.EnumLiteMap<extRefType>
            internalGetValueMap() {
         return internalValueMap;
      }
      private static com.google.protobuf.local.Internal.EnumLiteMap<extRefType> internalValueMap =
            new com.google.protobuf.local.Internal.EnumLiteMap<extRefType>() {
               public extRefType findValueByNumber(int number) {
                  return extRefType.valueOf(number);
               }
            };

      /**
       * Wire number returned by getNumber and matched by valueOf; the two must agree for a value
       * to survive a write and a read.
       */
      private final int value;

      private extRefType(int index, int value) {
         this.value = value;
      }
   }
   /**
    * Message for one room: uuid and name, integer parameters, an external reference, a list of
    * coefficient tables and a version string. Presence of each singular field is one bit of
    * bitField0_, and each text field holds either a String or the raw ByteString read from the
    * wire.
    */
   public static final class roomModel extends
         com.google.protobuf.local.GeneratedMessageLite
         implements roomModelOrBuilder {
      // Use roomModel.newBuilder() to construct.
      private roomModel(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
         // Takes the builder's unknown bytes along, so fields the builder merged from unrecognised
         // input are written back out by writeTo; the typed fields are filled in afterwards by
         // Builder.buildPartial.
         super(builder);
         this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Skips field setup and starts with no unknown bytes; the static block calls it for the
       * default instance and then runs initFields, so the fields hold defaults before anything
       * reads them.
       */
      private roomModel(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY; }

      /**
       * Shared instance with every field at its default and no presence bits set.
       * Builder.mergeFrom compares against it by identity and returns at once, so merging the
       * default instance changes nothing.
       */
      private static final roomModel defaultInstance;
      public static roomModel getDefaultInstance() {
         return defaultInstance;
      }

      public roomModel getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Raw encoded bytes of fields this type does not recognise, including extType numbers that
       * valueOf rejects. writeTo appends them unchanged after the known fields and
       * getSerializedSize counts them.
       */
      private final com.google.protobuf.local.ByteString unknownFields;
      /**
       * Streaming parse. initFields runs first so any field missing from the input keeps its
       * default, then each tag is dispatched until the end of input or a group end tag.
       */
      private roomModel(
            com.google.protobuf.local.CodedInputStream input,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.local.InvalidProtocolBufferException {
         initFields();
         // Bits here record which list fields already got a fresh ArrayList during this parse.
         // They are kept apart from bitField0_ because a list growing is not a presence bit, and
         // the finally block uses them to seal only the lists that were replaced.
         int mutable_bitField0_ = 0;
         // Unknown fields are re-encoded into this in-memory buffer as they are met, then turned
         // into the unknownFields ByteString once parsing stops.
         com.google.protobuf.local.ByteString.Output unknownFieldsOutput =
                 com.google.protobuf.local.ByteString.newOutput();
         com.google.protobuf.local.CodedOutputStream unknownFieldsCodedOutput=
                 com.google.protobuf.local.CodedOutputStream.newInstance(unknownFieldsOutput);
         try {
            boolean done = false;
            while (!done) {
               // A tag packs the field number shifted left by three, or'ed with the wire type;
               // readTag returns 0 at the end of input, which the first case turns into loop exit.
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  // Any tag without its own case, such as one for field number 3, which this
                  // message does not define, is copied into the unknown-field buffer;
                  // parseUnknownField returns false on a group end tag, which also ends the loop.
                  default: {
                     if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                            extensionRegistry, tag)) {
                        done = true;
                     }
                     break;
                  }
                  // Tag 10 is field 1 with wire type 2, length-delimited: 1 << 3 | 2. The bytes
                  // are stored undecoded, and getUuid turns them into a String on first read.
                  case 10: {
                     bitField0_ |= 0x00000001;
                     uuid_ = input.readBytes();
                     break;
                  }
                  // Tag 18 is field 2, length-delimited: 2 << 3 | 2 = 18.
                  case 18: {
                     bitField0_ |= 0x00000002;
                     name_ = input.readBytes();
                     break;
                  }
                  // Tag 32 is field 4 with wire type 0, a varint: 4 << 3 = 32. readUInt32 returns
                  // a Java int, so a wire value above 2147483647 shows up as a negative number.
                  case 32: {
                     bitField0_ |= 0x00000004;
                     brirLength_ = input.readUInt32();
                     break;
                  }
                  // Tag 40 is field 5 as a varint: 5 << 3 = 40; the next cases step by 8 for
                  // fields 6, 7 and 8.
                  case 40: {
                     bitField0_ |= 0x00000008;
                     channelMask_ = input.readUInt32();
                     break;
                  }
                  case 48: {
                     bitField0_ |= 0x00000010;
                     numPairs_ = input.readUInt32();
                     break;
                  }
                  // Tag 56 is field 7. Unlike its unsigned neighbours it is read with readInt32,
                  // so a negative gain comes back as a negative int.
                  case 56: {
                     bitField0_ |= 0x00000020;
                     reverbGain_ = input.readInt32();
                     break;
                  }
                  case 64: {
                     bitField0_ |= 0x00000040;
                     reverbCut_ = input.readUInt32();
                     break;
                  }
                  // Tag 72 is field 9, a varint enum: 9 << 3 = 72.
                  case 72: {
                     int rawValue = input.readEnum();
                     extRefType value = extRefType.valueOf(rawValue);
                     // A number valueOf does not know, for example 3, is written back into the
                     // unknown buffer as tag then value, so it survives a round trip; the presence
                     // bit stays clear and extType_ keeps its NONE default.
                     if (value == null) {
                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                        unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                     } else {
                        bitField0_ |= 0x00000080;
                        extType_ = value;
                     }
                     break;
                  }
                  // Tag 82 is field 10, length-delimited: 10 << 3 | 2 = 82.
                  case 82: {
                     bitField0_ |= 0x00000100;
                     extRef_ = input.readBytes();
                     break;
                  }
                  // Tag 90 is field 11, length-delimited. The first occurrence swaps the shared
                  // empty list for a new ArrayList and marks it in mutable_bitField0_; every
                  // occurrence appends one table, so tables keep their input order.
                  case 90: {
                     if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                        coeffTables_ = new java.util.ArrayList<Coefs.CoefTable>();
                        mutable_bitField0_ |= 0x00000200;
                     }
                     // The nested bytes are parsed by CoefTable's own parser with the same
                     // registry, so a failure inside a table surfaces here as
                     // InvalidProtocolBufferException.
                     coeffTables_.add(input.readMessage(Coefs.CoefTable.PARSER, extensionRegistry));
                     break;
                  }
                  // Tag 98 is field 12, length-delimited: 12 << 3 | 2. The 0x200 bit set here
                  // means version is present; the same numeric bit in mutable_bitField0_ means the
                  // table list was replaced, and the two do not mix because they live in different
                  // ints.
                  case 98: {
                     bitField0_ |= 0x00000200;
                     version_ = input.readBytes();
                     break;
                  }
               }
            }
         } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
            // Attaching this half-filled instance lets Builder.mergeFrom recover the fields read
            // before the error and merge them before rethrowing.
            throw e.setUnfinishedMessage(this);
         } catch (java.io.IOException e) {
            // Other I/O errors are converted to the parse exception type, so callers handle one
            // kind, with the partial message attached the same way.
            throw new com.google.protobuf.local.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so even a partial message hands out a
            // read-only table list.
            if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
               coeffTables_ = java.util.Collections.unmodifiableList(coeffTables_);
            }
            try {
               // Flushing pushes any buffered unknown-field bytes into the output before it is
               // snapshotted; the inner finally takes the snapshot even if the flush fails.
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
       * Entry point used by every static parseFrom and parseDelimitedFrom overload and by
       * listeningModel for nested rooms; parsePartialFrom simply runs the stream constructor
       * above.
       */
      public static com.google.protobuf.local.Parser<roomModel> PARSER =
            new com.google.protobuf.local.AbstractParser<roomModel>() {
         public roomModel parsePartialFrom(
               com.google.protobuf.local.CodedInputStream input,
               com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
               throws com.google.protobuf.local.InvalidProtocolBufferException {
            return new roomModel(input, extensionRegistry);
         }
      };

      @Override
      public com.google.protobuf.local.Parser<roomModel> getParserForType() {
         return PARSER;
      }

      /**
       * Presence bits for the message: 0x1 uuid, 0x2 name, 0x4 brirLength, 0x8 channelMask, 0x10
       * numPairs, 0x20 reverbGain, 0x40 reverbCut, 0x80 extType, 0x100 extRef, 0x200 version. The
       * table list has no bit, and the Builder uses a different layout.
       */
      private int bitField0_;
      public static final int UUID_FIELD_NUMBER = 1;
      /**
       * Holds a String or a ByteString; the getters below convert lazily and keep the converted
       * form.
       */
      private Object uuid_;

      public boolean hasUuid() {
         return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes the stored bytes on first read and caches the String only when the bytes are valid
       * UTF-8. Invalid bytes stay stored as bytes, so each call decodes them again and
       * getUuidBytes keeps returning the exact input bytes rather than a re-encoded string.
       */
      public String getUuid() {
         Object ref = uuid_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            com.google.protobuf.local.ByteString bs = 
                 (com.google.protobuf.local.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               uuid_ = s;
            }
            return s;
         }
      }
      /**
       * Encodes a stored String once and keeps the ByteString, so repeated size and write calls do
       * not re-encode. The field may switch between forms across calls while its value stays the
       * same.
       */
      public com.google.protobuf.local.ByteString
         getUuidBytes() {
         Object ref = uuid_;
         if (ref instanceof String) {
            com.google.protobuf.local.ByteString b = 
               com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
            uuid_ = b;
            return b;
         } else {
            return (com.google.protobuf.local.ByteString) ref;
         }
      }

      public static final int NAME_FIELD_NUMBER = 2;
      /**
       * Uses the same String-or-bytes storage and conversion rules as uuid_, under presence bit
       * 0x2.
       */
      private Object name_;

      public boolean hasName() {
         return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getName() {
         Object ref = name_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            com.google.protobuf.local.ByteString bs = 
                 (com.google.protobuf.local.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               name_ = s;
            }
            return s;
         }
      }
      public com.google.protobuf.local.ByteString
         getNameBytes() {
         Object ref = name_;
         if (ref instanceof String) {
            com.google.protobuf.local.ByteString b = 
               com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
            name_ = b;
            return b;
         } else {
            return (com.google.protobuf.local.ByteString) ref;
         }
      }

      /**
       * Field numbers jump from 2 to 4; these constants must match the numbers folded into the
       * parse tags and passed in writeTo.
       */
      public static final int BRIRLENGTH_FIELD_NUMBER = 4;
      private int brirLength_;

      public boolean hasBrirLength() {
         return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Returns 0 both when unset and when explicitly set to 0; hasBrirLength tells the cases
       * apart, and only a set bit makes writeTo emit the field.
       */
      public int getBrirLength() {
         return brirLength_;
      }

      public static final int CHANNELMASK_FIELD_NUMBER = 5;
      private int channelMask_;

      public boolean hasChannelMask() {
         return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getChannelMask() {
         return channelMask_;
      }

      public static final int NUMPAIRS_FIELD_NUMBER = 6;
      private int numPairs_;

      public boolean hasNumPairs() {
         return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getNumPairs() {
         return numPairs_;
      }

      public static final int REVERBGAIN_FIELD_NUMBER = 7;
      private int reverbGain_;

      public boolean hasReverbGain() {
         return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * May be negative, since it is read and written as a signed int32.
       */
      public int getReverbGain() {
         return reverbGain_;
      }

      public static final int REVERBCUT_FIELD_NUMBER = 8;
      private int reverbCut_;

      public boolean hasReverbCut() {
         return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getReverbCut() {
         return reverbCut_;
      }

      public static final int EXTTYPE_FIELD_NUMBER = 9;
      private extRefType extType_;

      public boolean hasExtType() {
         return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * Returns NONE when the field was absent or carried a number valueOf rejected; in the second
       * case the raw number sits in the unknown bytes instead.
       */
      public extRefType getExtType() {
         return extType_;
      }

      public static final int EXTREF_FIELD_NUMBER = 10;
      /**
       * Uses the same lazy String-or-bytes storage as uuid_, under presence bit 0x100.
       */
      private Object extRef_;

      public boolean hasExtRef() {
         return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getExtRef() {
         Object ref = extRef_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            com.google.protobuf.local.ByteString bs = 
                 (com.google.protobuf.local.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               extRef_ = s;
            }
            return s;
         }
      }
      public com.google.protobuf.local.ByteString
         getExtRefBytes() {
         Object ref = extRef_;
         if (ref instanceof String) {
            com.google.protobuf.local.ByteString b = 
               com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
            extRef_ = b;
            return b;
         } else {
            return (com.google.protobuf.local.ByteString) ref;
         }
      }

      public static final int COEFFTABLES_FIELD_NUMBER = 11;
      private java.util.List<Coefs.CoefTable> coeffTables_;

      /**
       * Returns the stored list itself; after parsing or building it is the shared empty list or
       * an unmodifiable wrapper, so callers cannot add to it.
       */
      public java.util.List<Coefs.CoefTable> getCoeffTablesList() {
         return coeffTables_;
      }
      /**
       * Same list object typed as the read-only interface, for code that accepts either messages
       * or builders.
       */
      public java.util.List<? extends Coefs.CoefTableOrBuilder>
            getCoeffTablesOrBuilderList() {
         return coeffTables_;
      }
      public int getCoeffTablesCount() {
         return coeffTables_.size();
      }
      /**
       * Delegates to List.get, so an index outside 0 to count minus 1 throws
       * IndexOutOfBoundsException.
       */
      public Coefs.CoefTable getCoeffTables(int index) {
         return coeffTables_.get(index);
      }
      public Coefs.CoefTableOrBuilder getCoeffTablesOrBuilder(
            int index) {
         return coeffTables_.get(index);
      }

      public static final int VERSION_FIELD_NUMBER = 12;
      private Object version_;

      /**
       * Presence bit 0x200 here; the Builder tracks version under 0x400 instead, and buildPartial
       * translates between them.
       */
      public boolean hasVersion() {
         return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getVersion() {
         Object ref = version_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            com.google.protobuf.local.ByteString bs = 
                 (com.google.protobuf.local.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               version_ = s;
            }
            return s;
         }
      }
      public com.google.protobuf.local.ByteString
         getVersionBytes() {
         Object ref = version_;
         if (ref instanceof String) {
            com.google.protobuf.local.ByteString b = 
               com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
            version_ = b;
            return b;
         } else {
            return (com.google.protobuf.local.ByteString) ref;
         }
      }

      private void initFields() {
         uuid_ = "";
         name_ = "";
         brirLength_ = 0;
         channelMask_ = 0;
         numPairs_ = 0;
         reverbGain_ = 0;
         reverbCut_ = 0;
         extType_ = extRefType.NONE;
         extRef_ = "";
         coeffTables_ = java.util.Collections.emptyList();
         version_ = "0.0.0.0";
      }
      /**
       * Cache for isInitialized: -1 not yet computed, 1 true, 0 false. This message has no
       * required fields, so the check stores 1 and returns true each time.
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
       * Calls getSerializedSize first so the size is memoized before writing, then emits only
       * present singular fields and each table as its own field-11 entry, in ascending
       * field-number order, and finally the unknown bytes.
       */
      public void writeTo(com.google.protobuf.local.CodedOutputStream output)
                          throws java.io.IOException {
         getSerializedSize();
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getUuidBytes());
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getNameBytes());
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeUInt32(4, brirLength_);
         }
         if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeUInt32(5, channelMask_);
         }
         if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeUInt32(6, numPairs_);
         }
         if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt32(7, reverbGain_);
         }
         if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeUInt32(8, reverbCut_);
         }
         if (((bitField0_ & 0x00000080) == 0x00000080)) {
            // Writes the wire number, so an explicitly set NONE goes out as -1.
            output.writeEnum(9, extType_.getNumber());
         }
         if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeBytes(10, getExtRefBytes());
         }
         // An empty list writes nothing; there is no packing, so each table carries its own tag
         // and length prefix.
         for (int i = 0; i < coeffTables_.size(); i++) {
            output.writeMessage(11, coeffTables_.get(i));
         }
         if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBytes(12, getVersionBytes());
         }
         // Unknown bytes go last, so a field read from an unexpected position comes back after the
         // known fields rather than in its original place.
         output.writeRawBytes(unknownFields);
      }

      /**
       * Memo for the byte count; -1 means not computed. Field values do not change after
       * construction, so one computation holds for the life of the message.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
         int size = memoizedSerializedSize;
         if (size != -1) return size;

         size = 0;
         // Each length-delimited term is tag size plus length varint plus payload: a 36-character
         // ASCII uuid costs 1 + 1 + 36 = 38 bytes.
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeBytesSize(1, getUuidBytes());
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeBytesSize(2, getNameBytes());
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // A varint term is tag size plus value size: brirLength 300 needs two 7-bit groups, so
            // it adds 1 + 2 = 3 bytes.
            size += com.google.protobuf.local.CodedOutputStream
              .computeUInt32Size(4, brirLength_);
         }
         if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeUInt32Size(5, channelMask_);
         }
         if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeUInt32Size(6, numPairs_);
         }
         // Signed int32 sizing: a negative reverbGain such as -6 is sign-extended to ten varint
         // bytes and adds 11 with the tag, while 6 adds only 2.
         if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeInt32Size(7, reverbGain_);
         }
         if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeUInt32Size(8, reverbCut_);
         }
         if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeEnumSize(9, extType_.getNumber());
         }
         if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeBytesSize(10, getExtRefBytes());
         }
         // Each table adds its tag, its length varint and its own serialized size, which
         // computeMessageSize takes from the table itself.
         for (int i = 0; i < coeffTables_.size(); i++) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeMessageSize(11, coeffTables_.get(i));
         }
         if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeBytesSize(12, getVersionBytes());
         }
         // Unknown bytes are counted at their stored length because writeTo copies them unchanged.
         size += unknownFields.size();
         memoizedSerializedSize = size;
         return size;
      }

      /**
       * Java serialization of this message is delegated to the superclass's writeReplace.
       */
      private static final long serialVersionUID = 0L;
      @Override
      protected Object
         writeReplace() throws java.io.ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * The parseFrom overloads hand their input to PARSER and cast the result, which this PARSER
       * builds as a roomModel.
       */
      public static roomModel parseFrom(
              com.google.protobuf.local.ByteString data)
              throws com.google.protobuf.local.InvalidProtocolBufferException {
         return (roomModel) PARSER.parseFrom(data);
      }
      public static roomModel parseFrom(
              com.google.protobuf.local.ByteString data,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.local.InvalidProtocolBufferException {
         return (roomModel) PARSER.parseFrom(data, extensionRegistry);
      }
      public static roomModel parseFrom(byte[] data)
              throws com.google.protobuf.local.InvalidProtocolBufferException {
         return (roomModel) PARSER.parseFrom(data);
      }
      public static roomModel parseFrom(
              byte[] data,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.local.InvalidProtocolBufferException {
         return (roomModel) PARSER.parseFrom(data, extensionRegistry);
      }
      public static roomModel parseFrom(java.io.InputStream input)
              throws java.io.IOException {
         return (roomModel) PARSER.parseFrom(input);
      }
      public static roomModel parseFrom(
              java.io.InputStream input,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return (roomModel) PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix and then exactly that many bytes, so several rooms can be
       * read one after another from one stream.
       */
      public static roomModel parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
         return (roomModel) PARSER.parseDelimitedFrom(input);
      }
      public static roomModel parseDelimitedFrom(
              java.io.InputStream input,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return (roomModel) PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static roomModel parseFrom(
              com.google.protobuf.local.CodedInputStream input)
              throws java.io.IOException {
         return (roomModel) PARSER.parseFrom(input);
      }
      public static roomModel parseFrom(
              com.google.protobuf.local.CodedInputStream input,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return (roomModel) PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * newBuilder starts from defaults; newBuilder(prototype) and toBuilder copy an existing
       * message in through mergeFrom, so present fields and the table list carry over.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(roomModel prototype) {
         return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Mutable counterpart used to assemble a roomModel. Its bitField0_ reuses the message bits
       * 0x1 to 0x100, but 0x200 marks that coeffTables_ is a private ArrayList the builder may
       * change, and 0x400 marks version as present.
       */
      public static final class Builder extends
            com.google.protobuf.local.GeneratedMessageLite.Builder<
              roomModel, Builder>
            implements roomModelOrBuilder {
         // Construct using Listeningmodel.roomModel.newBuilder()
         private Builder() {
            // Hook with an empty body; construction just starts from the field initialisers below.
            maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
         }
         private static Builder create() {
            return new Builder();
         }

         /**
          * Resets each field to its default and clears its bit, including 0x200, so the builder
          * forgets any owned table list and the next add copies into a new one.
          */
         public Builder clear() {
            super.clear();
            uuid_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            name_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            brirLength_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            channelMask_ = 0;
            bitField0_ = (bitField0_ & ~0x00000008);
            numPairs_ = 0;
            bitField0_ = (bitField0_ & ~0x00000010);
            reverbGain_ = 0;
            bitField0_ = (bitField0_ & ~0x00000020);
            reverbCut_ = 0;
            bitField0_ = (bitField0_ & ~0x00000040);
            extType_ = extRefType.NONE;
            bitField0_ = (bitField0_ & ~0x00000080);
            extRef_ = "";
            bitField0_ = (bitField0_ & ~0x00000100);
            coeffTables_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000200);
            version_ = "0.0.0.0";
            bitField0_ = (bitField0_ & ~0x00000400);
            return this;
         }

         /**
          * Copies by building a partial message and merging it into a fresh builder; buildPartial
          * gives up ownership of the table list, so both builders copy it before their next
          * change.
          */
         public Builder clone() {
            return create().mergeFrom(buildPartial());
         }

         public roomModel getDefaultInstanceForType() {
            return roomModel.getDefaultInstance();
         }

         /**
          * isInitialized is true in every case for this message, so build returns the same result
          * as buildPartial and does not throw for missing fields.
          */
         public roomModel build() {
            roomModel result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            }
            return result;
         }

         /**
          * Creates the message with the builder's unknown bytes, copies every field by reference
          * and rebuilds the presence bits in the message layout; fields copy across whether set or
          * not, so unset ones carry their defaults.
          */
         public roomModel buildPartial() {
            roomModel result = new roomModel(this);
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
            result.brirLength_ = brirLength_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
               to_bitField0_ |= 0x00000008;
            }
            result.channelMask_ = channelMask_;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
               to_bitField0_ |= 0x00000010;
            }
            result.numPairs_ = numPairs_;
            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
               to_bitField0_ |= 0x00000020;
            }
            result.reverbGain_ = reverbGain_;
            if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
               to_bitField0_ |= 0x00000040;
            }
            result.reverbCut_ = reverbCut_;
            if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
               to_bitField0_ |= 0x00000080;
            }
            result.extType_ = extType_;
            if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
               to_bitField0_ |= 0x00000100;
            }
            result.extRef_ = extRef_;
            // Hands the table list to the message: an owned ArrayList is wrapped read-only and the
            // builder drops ownership, so its next list change copies first and the built message
            // does not see it.
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
               coeffTables_ = java.util.Collections.unmodifiableList(coeffTables_);
               bitField0_ = (bitField0_ & ~0x00000200);
            }
            result.coeffTables_ = coeffTables_;
            // Translates the builder's version bit 0x400 to the message's 0x200; a builder holding
            // bits 0x401 yields a message with 0x201, uuid and version present.
            if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
               to_bitField0_ |= 0x00000200;
            }
            result.version_ = version_;
            // Bits are assigned once at the end, after all fields are copied.
            result.bitField0_ = to_bitField0_;
            return result;
         }

         /**
          * Overlays another message: each singular field present there overwrites this builder's,
          * tables are appended after the builder's own, and unknown bytes are concatenated.
          * Merging the shared default instance returns immediately.
          */
         public Builder mergeFrom(roomModel other) {
            if (other == roomModel.getDefaultInstance()) return this;
            if (other.hasUuid()) {
               bitField0_ |= 0x00000001;
               // The other message's stored form is taken as is, String or ByteString, without
               // decoding.
               uuid_ = other.uuid_;

            }
            if (other.hasName()) {
               bitField0_ |= 0x00000002;
               name_ = other.name_;

            }
            if (other.hasBrirLength()) {
               // Integer and enum fields go through their setters, which set the same bits the
               // direct assignments above would.
               setBrirLength(other.getBrirLength());
            }
            if (other.hasChannelMask()) {
               setChannelMask(other.getChannelMask());
            }
            if (other.hasNumPairs()) {
               setNumPairs(other.getNumPairs());
            }
            if (other.hasReverbGain()) {
               setReverbGain(other.getReverbGain());
            }
            if (other.hasReverbCut()) {
               setReverbCut(other.getReverbCut());
            }
            if (other.hasExtType()) {
               setExtType(other.getExtType());
            }
            if (other.hasExtRef()) {
               bitField0_ |= 0x00000100;
               extRef_ = other.extRef_;

            }
            // If the builder holds no tables it adopts the other list object without copying and
            // marks it not owned, so a later add copies it; otherwise it copies to an owned list
            // and appends. Two tables here plus three there give five, the builder's first.
            if (!other.coeffTables_.isEmpty()) {
               if (coeffTables_.isEmpty()) {
                  coeffTables_ = other.coeffTables_;
                  bitField0_ = (bitField0_ & ~0x00000200);
               } else {
                  ensureCoeffTablesIsMutable();
                  coeffTables_.addAll(other.coeffTables_);
               }

            }
            if (other.hasVersion()) {
               // Version is marked with the builder's bit 0x400, not the message's 0x200.
               bitField0_ |= 0x00000400;
               version_ = other.version_;

            }
            // Unknown bytes from both sides are kept, this builder's first.
            this.setUnknownFields(
                  this.getUnknownFields().concat(other.unknownFields));
            return this;
         }

         /**
          * The builder reports complete whatever fields are set, since this message declares no
          * required fields.
          */
         public final boolean isInitialized() {
            return true;
         }

         /**
          * Parses a full message from the stream and merges it. If parsing fails, the catch pulls
          * the partial message out of the exception and the finally merges it before the exception
          * propagates, so the builder keeps whatever was read before the error.
          */
         public Builder mergeFrom(
               com.google.protobuf.local.CodedInputStream input,
               com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
               throws java.io.IOException {
            roomModel parsedMessage = null;
            try {
               parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
               parsedMessage = (roomModel) e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }
            }
            return this;
         }
         /**
          * Presence and ownership bits in the builder layout described on the class.
          */
         private int bitField0_;

         /**
          * Starts at the same empty default as the message; may later hold a String or the
          * ByteString given to setUuidBytes.
          */
         private Object uuid_ = "";

         public boolean hasUuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
         }
         /**
          * Same lazy decoding rule as the message getter: only valid UTF-8 replaces the stored
          * bytes with the String.
          */
         public String getUuid() {
            Object ref = uuid_;
            if (!(ref instanceof String)) {
                com.google.protobuf.local.ByteString bs =
                    (com.google.protobuf.local.ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  uuid_ = s;
               }
               return s;
            } else {
               return (String) ref;
            }
         }
         public com.google.protobuf.local.ByteString
            getUuidBytes() {
            Object ref = uuid_;
            if (ref instanceof String) {
               com.google.protobuf.local.ByteString b = 
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                     (String) ref);
               uuid_ = b;
               return b;
            } else {
               return (com.google.protobuf.local.ByteString) ref;
            }
         }
         /**
          * Rejects null with NullPointerException, sets bit 0x1 and stores the String as is; it is
          * encoded to UTF-8 only when bytes are needed.
          */
         public Builder setUuid(
            String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            uuid_ = value;

            return this;
         }
         /**
          * Clears the bit and restores the default instance's value, which initFields set to the
          * empty string.
          */
         public Builder clearUuid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            uuid_ = getDefaultInstance().getUuid();

            return this;
         }
         /**
          * Stores the bytes without a UTF-8 check; invalid sequences are decoded leniently by
          * getUuid later and written out unchanged.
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

         /**
          * Name follows the same String-or-bytes handling under bit 0x2.
          */
         private Object name_ = "";

         public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
         }
         public String getName() {
            Object ref = name_;
            if (!(ref instanceof String)) {
                com.google.protobuf.local.ByteString bs =
                    (com.google.protobuf.local.ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  name_ = s;
               }
               return s;
            } else {
               return (String) ref;
            }
         }
         public com.google.protobuf.local.ByteString
            getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
               com.google.protobuf.local.ByteString b = 
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                     (String) ref);
               name_ = b;
               return b;
            } else {
               return (com.google.protobuf.local.ByteString) ref;
            }
         }
         public Builder setName(
            String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            name_ = value;

            return this;
         }
         public Builder clearName() {
            bitField0_ = (bitField0_ & ~0x00000002);
            name_ = getDefaultInstance().getName();

            return this;
         }
         public Builder setNameBytes(
            com.google.protobuf.local.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            name_ = value;

            return this;
         }

         private int brirLength_ ;

         public boolean hasBrirLength() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
         }
         public int getBrirLength() {
            return brirLength_;
         }
         /**
          * Any int is accepted with no range check; the value is written as an unsigned varint, so
          * a negative int reads back through readUInt32 as the same negative int.
          */
         public Builder setBrirLength(int value) {
            bitField0_ |= 0x00000004;
            brirLength_ = value;

            return this;
         }
         public Builder clearBrirLength() {
            bitField0_ = (bitField0_ & ~0x00000004);
            brirLength_ = 0;

            return this;
         }
         private int channelMask_ ;

         public boolean hasChannelMask() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
         }
         public int getChannelMask() {
            return channelMask_;
         }
         public Builder setChannelMask(int value) {
            bitField0_ |= 0x00000008;
            channelMask_ = value;

            return this;
         }
         public Builder clearChannelMask() {
            bitField0_ = (bitField0_ & ~0x00000008);
            channelMask_ = 0;

            return this;
         }
         private int numPairs_ ;

         public boolean hasNumPairs() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
         }
         public int getNumPairs() {
            return numPairs_;
         }
         public Builder setNumPairs(int value) {
            bitField0_ |= 0x00000010;
            numPairs_ = value;

            return this;
         }
         public Builder clearNumPairs() {
            bitField0_ = (bitField0_ & ~0x00000010);
            numPairs_ = 0;

            return this;
         }
         private int reverbGain_ ;

         public boolean hasReverbGain() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
         }
         public int getReverbGain() {
            return reverbGain_;
         }
         /**
          * Unlike the unsigned fields, a negative gain is encoded as a signed int32.
          */
         public Builder setReverbGain(int value) {
            bitField0_ |= 0x00000020;
            reverbGain_ = value;

            return this;
         }
         public Builder clearReverbGain() {
            bitField0_ = (bitField0_ & ~0x00000020);
            reverbGain_ = 0;

            return this;
         }
         private int reverbCut_ ;

         public boolean hasReverbCut() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
         }
         public int getReverbCut() {
            return reverbCut_;
         }
         public Builder setReverbCut(int value) {
            bitField0_ |= 0x00000040;
            reverbCut_ = value;

            return this;
         }
         public Builder clearReverbCut() {
            bitField0_ = (bitField0_ & ~0x00000040);
            reverbCut_ = 0;

            return this;
         }
         /**
          * Defaults to NONE, matching initFields, so an unset builder and the default instance
          * agree.
          */
         private extRefType extType_ = extRefType.NONE;

         public boolean hasExtType() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
         }
         public extRefType getExtType() {
            return extType_;
         }
         /**
          * Null is refused; to drop the field use clearExtType, which restores NONE and clears bit
          * 0x80.
          */
         public Builder setExtType(extRefType value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            extType_ = value;

            return this;
         }
         public Builder clearExtType() {
            bitField0_ = (bitField0_ & ~0x00000080);
            extType_ = extRefType.NONE;

            return this;
         }
         /**
          * extRef uses bit 0x100 and the same lazy text storage as uuid.
          */
         private Object extRef_ = "";

         public boolean hasExtRef() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
         }
         public String getExtRef() {
            Object ref = extRef_;
            if (!(ref instanceof String)) {
                com.google.protobuf.local.ByteString bs =
                    (com.google.protobuf.local.ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  extRef_ = s;
               }
               return s;
            } else {
               return (String) ref;
            }
         }
         public com.google.protobuf.local.ByteString
            getExtRefBytes() {
            Object ref = extRef_;
            if (ref instanceof String) {
               com.google.protobuf.local.ByteString b = 
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                     (String) ref);
               extRef_ = b;
               return b;
            } else {
               return (com.google.protobuf.local.ByteString) ref;
            }
         }
         public Builder setExtRef(
            String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            extRef_ = value;

            return this;
         }
         public Builder clearExtRef() {
            bitField0_ = (bitField0_ & ~0x00000100);
            extRef_ = getDefaultInstance().getExtRef();

            return this;
         }
         public Builder setExtRefBytes(
            com.google.protobuf.local.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            extRef_ = value;

            return this;
         }

         /**
          * Starts as the shared immutable empty list. ensureCoeffTablesIsMutable copies whatever
          * list is held, possibly one adopted from a message, into a new ArrayList on the first
          * change and sets 0x200, so later changes skip the copy until buildPartial or a clear
          * gives ownership up.
          */
         private java.util.List<Coefs.CoefTable> coeffTables_ = java.util.Collections.emptyList();
         private void ensureCoeffTablesIsMutable() {
            if (!((bitField0_ & 0x00000200) == 0x00000200)) {
               coeffTables_ = new java.util.ArrayList<Coefs.CoefTable>(coeffTables_);
               bitField0_ |= 0x00000200;
            }
         }

         /**
          * Returns a read-only view of the current list, not a copy: later adds to the same owned
          * list show through it, but a copy made after buildPartial detaches it.
          */
         public java.util.List<Coefs.CoefTable> getCoeffTablesList() {
            return java.util.Collections.unmodifiableList(coeffTables_);
         }
         public int getCoeffTablesCount() {
            return coeffTables_.size();
         }
         public Coefs.CoefTable getCoeffTables(int index) {
            return coeffTables_.get(index);
         }
         /**
          * Replaces the table at index after copy-on-write; an index outside the list throws
          * IndexOutOfBoundsException from ArrayList.
          */
         public Builder setCoeffTables(
            int index, Coefs.CoefTable value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureCoeffTablesIsMutable();
            coeffTables_.set(index, value);

            return this;
         }
         /**
          * Builds the supplied builder at call time, so later changes to that builder do not reach
          * the stored table; a null builder fails on the build call.
          */
         public Builder setCoeffTables(
            int index, Coefs.CoefTable.Builder builderForValue) {
            ensureCoeffTablesIsMutable();
            coeffTables_.set(index, builderForValue.build());

            return this;
         }
         public Builder addCoeffTables(Coefs.CoefTable value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureCoeffTablesIsMutable();
            coeffTables_.add(value);

            return this;
         }
         public Builder addCoeffTables(
            int index, Coefs.CoefTable value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureCoeffTablesIsMutable();
            // Inserts before the element at index and shifts later tables right; an index equal to
            // the count appends.
            coeffTables_.add(index, value);

            return this;
         }
         public Builder addCoeffTables(
            Coefs.CoefTable.Builder builderForValue) {
            ensureCoeffTablesIsMutable();
            coeffTables_.add(builderForValue.build());

            return this;
         }
         public Builder addCoeffTables(
            int index, Coefs.CoefTable.Builder builderForValue) {
            ensureCoeffTablesIsMutable();
            coeffTables_.add(index, builderForValue.build());

            return this;
         }
         /**
          * Copies the builder's list first, then appends each supplied table in iteration order
          * through the runtime's addAll helper.
          */
         public Builder addAllCoeffTables(
            Iterable<? extends Coefs.CoefTable> values) {
            ensureCoeffTablesIsMutable();
            com.google.protobuf.local.AbstractMessageLite.Builder.addAll(
                  values, coeffTables_);

            return this;
         }
         /**
          * Goes back to the shared empty list and drops ownership, so no ArrayList is kept alive.
          */
         public Builder clearCoeffTables() {
            coeffTables_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000200);

            return this;
         }
         /**
          * Copies first, then removes the element at index, shifting later tables left.
          */
         public Builder removeCoeffTables(int index) {
            ensureCoeffTablesIsMutable();
            coeffTables_.remove(index);

            return this;
         }

         private Object version_ = "0.0.0.0";

         public boolean hasVersion() {
            // Builder bit 0x400; buildPartial maps it to message bit 0x200.
            return ((bitField0_ & 0x00000400) == 0x00000400);
         }
         public String getVersion() {
            Object ref = version_;
            if (!(ref instanceof String)) {
                com.google.protobuf.local.ByteString bs =
                    (com.google.protobuf.local.ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  version_ = s;
               }
               return s;
            } else {
               return (String) ref;
            }
         }
         public com.google.protobuf.local.ByteString
            getVersionBytes() {
            Object ref = version_;
            if (ref instanceof String) {
               com.google.protobuf.local.ByteString b = 
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                     (String) ref);
               version_ = b;
               return b;
            } else {
               return (com.google.protobuf.local.ByteString) ref;
            }
         }
         public Builder setVersion(
            String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            version_ = value;

            return this;
         }
         public Builder clearVersion() {
            bitField0_ = (bitField0_ & ~0x00000400);
            version_ = getDefaultInstance().getVersion();

            return this;
         }
         public Builder setVersionBytes(
            com.google.protobuf.local.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            // Stores the bytes unchecked under bit 0x400, as setVersion does with a String.
            version_ = value;

            return this;
         }
      }

      static {
         // Runs once when the class loads: creates the shared default through the no-init
         // constructor and fills in the defaults; its bitField0_ stays 0, so every has method
         // reports false.
         defaultInstance = new roomModel(true);
         defaultInstance.initFields();
      }
   }

   /**
    * Read-only view shared by headphoneEq and its Builder. Compared with rooms it drops the reverb
    * and channel fields and adds ihpirLength, a list of audio route entries and one nested
    * supplemental data message.
    */
   public interface headphoneEqOrBuilder extends
         com.google.protobuf.local.MessageLiteOrBuilder {
      boolean hasUuid();
      String getUuid();
      com.google.protobuf.local.ByteString
         getUuidBytes();
      boolean hasName();
      String getName();
      com.google.protobuf.local.ByteString
         getNameBytes();
      boolean hasIhpirLength();
      int getIhpirLength();
      boolean hasExtType();
      extRefType getExtType();
      boolean hasExtRef();
      String getExtRef();
      com.google.protobuf.local.ByteString
         getExtRefBytes();
      java.util.List<Coefs.CoefTable>
         getCoeffTablesList();
      Coefs.CoefTable getCoeffTables(int index);
      int getCoeffTablesCount();
      boolean hasVersion();
      String getVersion();
      com.google.protobuf.local.ByteString
         getVersionBytes();
      /**
       * Repeated route entries: an empty list means none, and order is the read or insertion
       * order.
       */
      java.util.List<Audioroute.AudioRouteInfo>
         getAudioRouteInfoList();
      Audioroute.AudioRouteInfo getAudioRouteInfo(int index);
      int getAudioRouteInfoCount();
      /**
       * Singular nested message with its own presence bit; when absent the getter returns that
       * message type's default instance.
       */
      boolean hasSupplementalData();
      Headphonesupplementaldata.headphoneSupplementalData getSupplementalData();
   }
   /**
    * Message for one headphone equalisation: uuid and name as fields 1 and 2, ihpirLength 4,
    * extType 5, extRef 6, coefficient tables 7, version 8, audio routes 9 and supplemental data
    * 10. Field numbers differ from roomModel's even where names match, so constants and tags must
    * not be copied between the two classes.
    */
   public static final class headphoneEq extends
         com.google.protobuf.local.GeneratedMessageLite
         implements headphoneEqOrBuilder {
      // Use headphoneEq.newBuilder() to construct.
      private headphoneEq(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
         // super(builder), then the builder's unknown bytes, as in roomModel.
         super(builder);
         this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used by the static block for the shared default, which then calls initFields.
       */
      private headphoneEq(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY; }

      private static final headphoneEq defaultInstance;
      public static headphoneEq getDefaultInstance() {
         return defaultInstance;
      }

      public headphoneEq getDefaultInstanceForType() {
         return defaultInstance;
      }

      /**
       * Raw bytes of unrecognised fields and unknown extType numbers, written back out by writeTo.
       */
      private final com.google.protobuf.local.ByteString unknownFields;
      private headphoneEq(
            com.google.protobuf.local.CodedInputStream input,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.local.InvalidProtocolBufferException {
         // Defaults first, then one tag at a time until the end of input.
         initFields();
         // Tracks replaced lists: 0x20 for coefficient tables and 0x80 for audio routes,
         // independent of the presence bits.
         int mutable_bitField0_ = 0;
         com.google.protobuf.local.ByteString.Output unknownFieldsOutput =
                 com.google.protobuf.local.ByteString.newOutput();
         com.google.protobuf.local.CodedOutputStream unknownFieldsCodedOutput=
                 com.google.protobuf.local.CodedOutputStream.newInstance(unknownFieldsOutput);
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
                  // Tag 10 is field 1, length-delimited, stored as raw bytes until getUuid decodes
                  // them.
                  case 10: {
                     bitField0_ |= 0x00000001;
                     uuid_ = input.readBytes();
                     break;
                  }
                  case 18: {
                     bitField0_ |= 0x00000002;
                     name_ = input.readBytes();
                     break;
                  }
                  // Tag 32 is field 4 as a varint. Field number 3 has no case here, so its tags
                  // land in the unknown bytes.
                  case 32: {
                     bitField0_ |= 0x00000004;
                     ihpirLength_ = input.readUInt32();
                     break;
                  }
                  // Tag 40 is field 5, the enum in this message, whereas in roomModel field 5 is
                  // channelMask.
                  case 40: {
                     int rawValue = input.readEnum();
                     Listeningmodel.extRefType value = Listeningmodel.extRefType.valueOf(rawValue);
                     // Unknown numbers are re-encoded as tag and value into the unknown buffer;
                     // only a recognised number sets bit 0x8.
                     if (value == null) {
                        unknownFieldsCodedOutput.writeRawVarint32(tag);
                        unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                     } else {
                        bitField0_ |= 0x00000008;
                        extType_ = value;
                     }
                     break;
                  }
                  // Tag 50 is field 6, length-delimited: 6 << 3 | 2.
                  case 50: {
                     bitField0_ |= 0x00000010;
                     extRef_ = input.readBytes();
                     break;
                  }
                  // Tag 58 is field 7. The first table swaps in a new ArrayList and sets 0x20 in
                  // the mutable bits; each table then appends.
                  case 58: {
                     if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                        coeffTables_ = new java.util.ArrayList<Coefs.CoefTable>();
                        mutable_bitField0_ |= 0x00000020;
                     }
                     coeffTables_.add(input.readMessage(Coefs.CoefTable.PARSER, extensionRegistry));
                     break;
                  }
                  // Tag 66 is field 8. Bit 0x20 in bitField0_ is version presence, distinct from
                  // the 0x20 list bit in mutable_bitField0_.
                  case 66: {
                     bitField0_ |= 0x00000020;
                     version_ = input.readBytes();
                     break;
                  }
                  // Tag 74 is field 9; route entries are parsed by their own parser and appended
                  // in order, using mutable bit 0x80.
                  case 74: {
                     if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                        audioRouteInfo_ = new java.util.ArrayList<Audioroute.AudioRouteInfo>();
                        mutable_bitField0_ |= 0x00000080;
                     }
                     audioRouteInfo_.add(input.readMessage(Audioroute.AudioRouteInfo.PARSER, extensionRegistry));
                     break;
                  }
                  // Tag 82 is field 10. If the field was already read, the earlier value is turned
                  // into a builder and the new one merged into it, so two occurrences combine
                  // instead of the second replacing the first; presence bit 0x40 is set either
                  // way.
                  case 82: {
                     Headphonesupplementaldata.headphoneSupplementalData.Builder subBuilder = null;
                     if (((bitField0_ & 0x00000040) == 0x00000040)) {
                        subBuilder = supplementalData_.toBuilder();
                     }
                     supplementalData_ = input.readMessage(Headphonesupplementaldata.headphoneSupplementalData.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(supplementalData_);
                        supplementalData_ = subBuilder.buildPartial();
                     }
                     bitField0_ |= 0x00000040;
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
            // Both lists are sealed on success or failure, so a partial message also exposes
            // read-only lists.
            if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
               coeffTables_ = java.util.Collections.unmodifiableList(coeffTables_);
            }
            if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
               audioRouteInfo_ = java.util.Collections.unmodifiableList(audioRouteInfo_);
            }
            try {
               // Flush so every re-encoded unknown byte reaches the buffer before the snapshot.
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
       * Used by all static parse methods and by listeningModel for each nested headphone entry.
       */
      public static com.google.protobuf.local.Parser<headphoneEq> PARSER =
            new com.google.protobuf.local.AbstractParser<headphoneEq>() {
         public headphoneEq parsePartialFrom(
               com.google.protobuf.local.CodedInputStream input,
               com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
               throws com.google.protobuf.local.InvalidProtocolBufferException {
            return new headphoneEq(input, extensionRegistry);
         }
      };

      @Override
      public com.google.protobuf.local.Parser<headphoneEq> getParserForType() {
         return PARSER;
      }

      /**
       * Message presence bits: 0x1 uuid, 0x2 name, 0x4 ihpirLength, 0x8 extType, 0x10 extRef, 0x20
       * version, 0x40 supplementalData. The two lists have no bits.
       */
      private int bitField0_;
      public static final int UUID_FIELD_NUMBER = 1;
      private Object uuid_;

      public boolean hasUuid() {
         return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes lazily and caches the String only for valid UTF-8, so invalid bytes keep being
       * returned unchanged by getUuidBytes.
       */
      public String getUuid() {
         Object ref = uuid_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            com.google.protobuf.local.ByteString bs = 
                 (com.google.protobuf.local.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               uuid_ = s;
            }
            return s;
         }
      }
      /**
       * Encodes once and keeps the bytes; repeated size and write calls reuse them.
       */
      public com.google.protobuf.local.ByteString
         getUuidBytes() {
         Object ref = uuid_;
         if (ref instanceof String) {
            com.google.protobuf.local.ByteString b = 
               com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
            uuid_ = b;
            return b;
         } else {
            return (com.google.protobuf.local.ByteString) ref;
         }
      }

      public static final int NAME_FIELD_NUMBER = 2;
      /**
       * Name text with the same lazy storage, under bit 0x2.
       */
      private Object name_;

      public boolean hasName() {
         return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getName() {
         Object ref = name_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            com.google.protobuf.local.ByteString bs = 
                 (com.google.protobuf.local.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               name_ = s;
            }
            return s;
         }
      }
      public com.google.protobuf.local.ByteString
         getNameBytes() {
         Object ref = name_;
         if (ref instanceof String) {
            com.google.protobuf.local.ByteString b = 
               com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
            name_ = b;
            return b;
         } else {
            return (com.google.protobuf.local.ByteString) ref;
         }
      }

      public static final int IHPIRLENGTH_FIELD_NUMBER = 4;
      private int ihpirLength_;

      public boolean hasIhpirLength() {
         return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * 0 when absent; hasIhpirLength separates that from an explicit zero.
       */
      public int getIhpirLength() {
         return ihpirLength_;
      }

      public static final int EXTTYPE_FIELD_NUMBER = 5;
      private extRefType extType_;

      public boolean hasExtType() {
         return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * NONE when absent or when the wire number was not recognised.
       */
      public extRefType getExtType() {
         return extType_;
      }

      public static final int EXTREF_FIELD_NUMBER = 6;
      /**
       * External reference text with the same lazy storage, under bit 0x10.
       */
      private Object extRef_;

      public boolean hasExtRef() {
         return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getExtRef() {
         Object ref = extRef_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            com.google.protobuf.local.ByteString bs = 
                 (com.google.protobuf.local.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               extRef_ = s;
            }
            return s;
         }
      }
      public com.google.protobuf.local.ByteString
         getExtRefBytes() {
         Object ref = extRef_;
         if (ref instanceof String) {
            com.google.protobuf.local.ByteString b = 
               com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
            extRef_ = b;
            return b;
         } else {
            return (com.google.protobuf.local.ByteString) ref;
         }
      }

      public static final int COEFFTABLES_FIELD_NUMBER = 7;
      private java.util.List<Coefs.CoefTable> coeffTables_;

      /**
       * Returns the stored list itself, which is read-only after parsing or building.
       */
      public java.util.List<Coefs.CoefTable> getCoeffTablesList() {
         return coeffTables_;
      }
      public java.util.List<? extends Coefs.CoefTableOrBuilder>
            getCoeffTablesOrBuilderList() {
         return coeffTables_;
      }
      public int getCoeffTablesCount() {
         return coeffTables_.size();
      }
      public Coefs.CoefTable getCoeffTables(int index) {
         return coeffTables_.get(index);
      }
      public Coefs.CoefTableOrBuilder getCoeffTablesOrBuilder(
            int index) {
         return coeffTables_.get(index);
      }

      public static final int VERSION_FIELD_NUMBER = 8;
      private Object version_;

      public boolean hasVersion() {
         // Bit 0x20 here, while the Builder uses 0x40 for version.
         return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getVersion() {
         Object ref = version_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            com.google.protobuf.local.ByteString bs = 
                 (com.google.protobuf.local.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               version_ = s;
            }
            return s;
         }
      }
      public com.google.protobuf.local.ByteString
         getVersionBytes() {
         Object ref = version_;
         if (ref instanceof String) {
            com.google.protobuf.local.ByteString b = 
               com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
            version_ = b;
            return b;
         } else {
            return (com.google.protobuf.local.ByteString) ref;
         }
      }

      public static final int AUDIO_ROUTE_INFO_FIELD_NUMBER = 9;
      private java.util.List<Audioroute.AudioRouteInfo> audioRouteInfo_;

      /**
       * The stored route list is returned as is; it is read-only once sealed by the parse or by
       * buildPartial.
       */
      public java.util.List<Audioroute.AudioRouteInfo> getAudioRouteInfoList() {
         return audioRouteInfo_;
      }
      public java.util.List<? extends Audioroute.AudioRouteInfoOrBuilder>
            getAudioRouteInfoOrBuilderList() {
         return audioRouteInfo_;
      }
      public int getAudioRouteInfoCount() {
         return audioRouteInfo_.size();
      }
      /**
       * Plain List.get, so an index outside the list throws.
       */
      public Audioroute.AudioRouteInfo getAudioRouteInfo(int index) {
         return audioRouteInfo_.get(index);
      }
      public Audioroute.AudioRouteInfoOrBuilder getAudioRouteInfoOrBuilder(
            int index) {
         return audioRouteInfo_.get(index);
      }

      public static final int SUPPLEMENTALDATA_FIELD_NUMBER = 10;
      private Headphonesupplementaldata.headphoneSupplementalData supplementalData_;

      public boolean hasSupplementalData() {
         return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * Returns the stored nested message; with the field absent it is the nested type's default
       * instance set by initFields.
       */
      public Headphonesupplementaldata.headphoneSupplementalData getSupplementalData() {
         return supplementalData_;
      }

      /**
       * Same defaults as roomModel for the shared fields, plus an empty route list and the nested
       * default instance; presence bits are left untouched.
       */
      private void initFields() {
         uuid_ = "";
         name_ = "";
         ihpirLength_ = 0;
         extType_ = extRefType.NONE;
         extRef_ = "";
         coeffTables_ = java.util.Collections.emptyList();
         version_ = "0.0.0.0";
         audioRouteInfo_ = java.util.Collections.emptyList();
         supplementalData_ = Headphonesupplementaldata.headphoneSupplementalData.getDefaultInstance();
      }
      /**
       * No required fields, so the memo is set to 1 and true returned on every call.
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
       * Memoizes the size, then writes present fields in the order 1, 2, 4, 5, 6, the tables as
       * repeated field 7, then 8, the routes as repeated field 9, then 10, and finally the unknown
       * bytes.
       */
      public void writeTo(com.google.protobuf.local.CodedOutputStream output)
                          throws java.io.IOException {
         getSerializedSize();
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getUuidBytes());
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getNameBytes());
         }
         if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeUInt32(4, ihpirLength_);
         }
         if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Wire number of the constant, -1 for NONE.
            output.writeEnum(5, extType_.getNumber());
         }
         if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(6, getExtRefBytes());
         }
         for (int i = 0; i < coeffTables_.size(); i++) {
            output.writeMessage(7, coeffTables_.get(i));
         }
         if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeBytes(8, getVersionBytes());
         }
         for (int i = 0; i < audioRouteInfo_.size(); i++) {
            output.writeMessage(9, audioRouteInfo_.get(i));
         }
         if (((bitField0_ & 0x00000040) == 0x00000040)) {
            // Written with a length prefix taken from the nested message's own serialized size.
            output.writeMessage(10, supplementalData_);
         }
         output.writeRawBytes(unknownFields);
      }

      /**
       * -1 means not yet computed; the value stays valid for the message's lifetime since field
       * values do not change.
       */
      private int memoizedSerializedSize = -1;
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
            // Example: ihpirLength 1024 needs two varint bytes, so the term adds 1 + 2 = 3.
            size += com.google.protobuf.local.CodedOutputStream
              .computeUInt32Size(4, ihpirLength_);
         }
         if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeEnumSize(5, extType_.getNumber());
         }
         if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeBytesSize(6, getExtRefBytes());
         }
         for (int i = 0; i < coeffTables_.size(); i++) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeMessageSize(7, coeffTables_.get(i));
         }
         if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeBytesSize(8, getVersionBytes());
         }
         // Each route adds tag, length varint and its serialized size; an empty list adds nothing.
         for (int i = 0; i < audioRouteInfo_.size(); i++) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeMessageSize(9, audioRouteInfo_.get(i));
         }
         // A nested message of 20 bytes adds 1 tag byte + 1 length byte + 20 = 22.
         if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeMessageSize(10, supplementalData_);
         }
         size += unknownFields.size();
         memoizedSerializedSize = size;
         return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Java serialization is delegated to the superclass's writeReplace.
       */
      @Override
      protected Object
         writeReplace() throws java.io.ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Every parse overload funnels into PARSER and casts the headphoneEq it builds.
       */
      public static headphoneEq parseFrom(
              com.google.protobuf.local.ByteString data)
              throws com.google.protobuf.local.InvalidProtocolBufferException {
         return (headphoneEq) PARSER.parseFrom(data);
      }
      public static headphoneEq parseFrom(
              com.google.protobuf.local.ByteString data,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.local.InvalidProtocolBufferException {
         return (headphoneEq) PARSER.parseFrom(data, extensionRegistry);
      }
      public static headphoneEq parseFrom(byte[] data)
              throws com.google.protobuf.local.InvalidProtocolBufferException {
         return (headphoneEq) PARSER.parseFrom(data);
      }
      public static headphoneEq parseFrom(
              byte[] data,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.local.InvalidProtocolBufferException {
         return (headphoneEq) PARSER.parseFrom(data, extensionRegistry);
      }
      public static headphoneEq parseFrom(java.io.InputStream input)
              throws java.io.IOException {
         return (headphoneEq) PARSER.parseFrom(input);
      }
      public static headphoneEq parseFrom(
              java.io.InputStream input,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return (headphoneEq) PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Length-prefixed read, for streams holding several messages in sequence.
       */
      public static headphoneEq parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
         return (headphoneEq) PARSER.parseDelimitedFrom(input);
      }
      public static headphoneEq parseDelimitedFrom(
              java.io.InputStream input,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return (headphoneEq) PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static headphoneEq parseFrom(
              com.google.protobuf.local.CodedInputStream input)
              throws java.io.IOException {
         return (headphoneEq) PARSER.parseFrom(input);
      }
      public static headphoneEq parseFrom(
              com.google.protobuf.local.CodedInputStream input,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return (headphoneEq) PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * toBuilder and newBuilder(prototype) copy present fields through mergeFrom.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(headphoneEq prototype) {
         return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Builder bits: 0x1 uuid, 0x2 name, 0x4 ihpirLength, 0x8 extType, 0x10 extRef, 0x20 owned
       * table list, 0x40 version, 0x80 owned route list, 0x100 supplementalData. buildPartial
       * remaps version and supplementalData to the message's 0x20 and 0x40.
       */
      public static final class Builder extends
            com.google.protobuf.local.GeneratedMessageLite.Builder<
              headphoneEq, Builder>
            implements headphoneEqOrBuilder {
         // Construct using Listeningmodel.headphoneEq.newBuilder()
         private Builder() {
            maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
         }
         private static Builder create() {
            return new Builder();
         }

         /**
          * Resets every field and bit, dropping ownership of both lists and returning
          * supplementalData to the nested default instance.
          */
         public Builder clear() {
            super.clear();
            uuid_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            name_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            ihpirLength_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            extType_ = extRefType.NONE;
            bitField0_ = (bitField0_ & ~0x00000008);
            extRef_ = "";
            bitField0_ = (bitField0_ & ~0x00000010);
            coeffTables_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000020);
            version_ = "0.0.0.0";
            bitField0_ = (bitField0_ & ~0x00000040);
            audioRouteInfo_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000080);
            supplementalData_ = Headphonesupplementaldata.headphoneSupplementalData.getDefaultInstance();
            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
         }

         /**
          * Snapshot through buildPartial, then merge into a fresh builder; lists end up shared
          * until either builder changes them.
          */
         public Builder clone() {
            return create().mergeFrom(buildPartial());
         }

         public headphoneEq getDefaultInstanceForType() {
            return headphoneEq.getDefaultInstance();
         }

         /**
          * isInitialized is true in every case, so build does not throw for missing fields and
          * equals buildPartial.
          */
         public headphoneEq build() {
            headphoneEq result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            }
            return result;
         }

         /**
          * Copies fields by reference and recomputes bits in message layout. Example: builder bits
          * 0x141, meaning uuid, version and supplementalData, become message bits 0x61.
          */
         public headphoneEq buildPartial() {
            headphoneEq result = new headphoneEq(this);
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
            result.ihpirLength_ = ihpirLength_;
            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
               to_bitField0_ |= 0x00000008;
            }
            result.extType_ = extType_;
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
               to_bitField0_ |= 0x00000010;
            }
            result.extRef_ = extRef_;
            // Seals an owned table list and drops ownership, so later builder changes copy first
            // and leave the message untouched.
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
               coeffTables_ = java.util.Collections.unmodifiableList(coeffTables_);
               bitField0_ = (bitField0_ & ~0x00000020);
            }
            result.coeffTables_ = coeffTables_;
            // Builder version bit 0x40 becomes message bit 0x20.
            if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
               to_bitField0_ |= 0x00000020;
            }
            result.version_ = version_;
            // Same handover for routes, with ownership bit 0x80.
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
               audioRouteInfo_ = java.util.Collections.unmodifiableList(audioRouteInfo_);
               bitField0_ = (bitField0_ & ~0x00000080);
            }
            result.audioRouteInfo_ = audioRouteInfo_;
            // Builder bit 0x100 becomes message bit 0x40 for supplementalData.
            if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
               to_bitField0_ |= 0x00000040;
            }
            result.supplementalData_ = supplementalData_;
            result.bitField0_ = to_bitField0_;
            return result;
         }

         /**
          * Overlay: present singular fields overwrite, both lists append the other's entries after
          * the builder's, supplementalData is combined through mergeSupplementalData, and unknown
          * bytes concatenate. The shared default instance returns at once.
          */
         public Builder mergeFrom(headphoneEq other) {
            if (other == headphoneEq.getDefaultInstance()) return this;
            if (other.hasUuid()) {
               bitField0_ |= 0x00000001;
               uuid_ = other.uuid_;

            }
            if (other.hasName()) {
               bitField0_ |= 0x00000002;
               name_ = other.name_;

            }
            if (other.hasIhpirLength()) {
               setIhpirLength(other.getIhpirLength());
            }
            if (other.hasExtType()) {
               setExtType(other.getExtType());
            }
            if (other.hasExtRef()) {
               bitField0_ |= 0x00000010;
               extRef_ = other.extRef_;

            }
            // Adopts the other list without copying when the builder's is empty, clearing
            // ownership so the next change copies; otherwise copies and appends.
            if (!other.coeffTables_.isEmpty()) {
               if (coeffTables_.isEmpty()) {
                  coeffTables_ = other.coeffTables_;
                  bitField0_ = (bitField0_ & ~0x00000020);
               } else {
                  ensureCoeffTablesIsMutable();
                  coeffTables_.addAll(other.coeffTables_);
               }

            }
            if (other.hasVersion()) {
               // Builder bit 0x40 for version.
               bitField0_ |= 0x00000040;
               version_ = other.version_;

            }
            // Routes merge like tables, with ownership bit 0x80.
            if (!other.audioRouteInfo_.isEmpty()) {
               if (audioRouteInfo_.isEmpty()) {
                  audioRouteInfo_ = other.audioRouteInfo_;
                  bitField0_ = (bitField0_ & ~0x00000080);
               } else {
                  ensureAudioRouteInfoIsMutable();
                  audioRouteInfo_.addAll(other.audioRouteInfo_);
               }

            }
            // Nested data is combined rather than replaced when the builder already holds a
            // non-default value.
            if (other.hasSupplementalData()) {
               mergeSupplementalData(other.getSupplementalData());
            }
            this.setUnknownFields(
                  this.getUnknownFields().concat(other.unknownFields));
            return this;
         }

         /**
          * True in every case; no field is required.
          */
         public final boolean isInitialized() {
            return true;
         }

         /**
          * On a parse failure the partial message is merged in the finally block before the
          * exception propagates, so fields read before the error are kept.
          */
         public Builder mergeFrom(
               com.google.protobuf.local.CodedInputStream input,
               com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
               throws java.io.IOException {
            headphoneEq parsedMessage = null;
            try {
               parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
               parsedMessage = (headphoneEq) e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }
            }
            return this;
         }
         private int bitField0_;

         /**
          * Text fields start empty and may later hold a String or a ByteString.
          */
         private Object uuid_ = "";

         public boolean hasUuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
         }
         /**
          * Lazy UTF-8 decoding; only valid bytes are replaced by the String.
          */
         public String getUuid() {
            Object ref = uuid_;
            if (!(ref instanceof String)) {
                com.google.protobuf.local.ByteString bs =
                    (com.google.protobuf.local.ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  uuid_ = s;
               }
               return s;
            } else {
               return (String) ref;
            }
         }
         public com.google.protobuf.local.ByteString
            getUuidBytes() {
            Object ref = uuid_;
            if (ref instanceof String) {
               com.google.protobuf.local.ByteString b = 
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                     (String) ref);
               uuid_ = b;
               return b;
            } else {
               return (com.google.protobuf.local.ByteString) ref;
            }
         }
         /**
          * Null is rejected; sets bit 0x1.
          */
         public Builder setUuid(
            String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            uuid_ = value;

            return this;
         }
         /**
          * Resets to the default instance's empty string and clears bit 0x1.
          */
         public Builder clearUuid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            uuid_ = getDefaultInstance().getUuid();

            return this;
         }
         /**
          * Bytes stored unchecked; getUuid decodes them leniently later.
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

         /**
          * Name handling mirrors uuid with bit 0x2.
          */
         private Object name_ = "";

         public boolean hasName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
         }
         public String getName() {
            Object ref = name_;
            if (!(ref instanceof String)) {
                com.google.protobuf.local.ByteString bs =
                    (com.google.protobuf.local.ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  name_ = s;
               }
               return s;
            } else {
               return (String) ref;
            }
         }
         public com.google.protobuf.local.ByteString
            getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
               com.google.protobuf.local.ByteString b = 
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                     (String) ref);
               name_ = b;
               return b;
            } else {
               return (com.google.protobuf.local.ByteString) ref;
            }
         }
         public Builder setName(
            String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            name_ = value;

            return this;
         }
         public Builder clearName() {
            bitField0_ = (bitField0_ & ~0x00000002);
            name_ = getDefaultInstance().getName();

            return this;
         }
         public Builder setNameBytes(
            com.google.protobuf.local.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            name_ = value;

            return this;
         }

         private int ihpirLength_ ;

         public boolean hasIhpirLength() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
         }
         public int getIhpirLength() {
            return ihpirLength_;
         }
         /**
          * No range check; the value is written as an unsigned varint.
          */
         public Builder setIhpirLength(int value) {
            bitField0_ |= 0x00000004;
            ihpirLength_ = value;

            return this;
         }
         public Builder clearIhpirLength() {
            bitField0_ = (bitField0_ & ~0x00000004);
            ihpirLength_ = 0;

            return this;
         }
         /**
          * NONE default matches the message's initFields.
          */
         private extRefType extType_ = extRefType.NONE;

         public boolean hasExtType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
         }
         public extRefType getExtType() {
            return extType_;
         }
         /**
          * Null refused; use clearExtType to return to NONE.
          */
         public Builder setExtType(extRefType value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            extType_ = value;

            return this;
         }
         public Builder clearExtType() {
            bitField0_ = (bitField0_ & ~0x00000008);
            extType_ = extRefType.NONE;

            return this;
         }
         /**
          * External reference text, bit 0x10.
          */
         private Object extRef_ = "";

         public boolean hasExtRef() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
         }
         public String getExtRef() {
            Object ref = extRef_;
            if (!(ref instanceof String)) {
                com.google.protobuf.local.ByteString bs =
                    (com.google.protobuf.local.ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  extRef_ = s;
               }
               return s;
            } else {
               return (String) ref;
            }
         }
         public com.google.protobuf.local.ByteString
            getExtRefBytes() {
            Object ref = extRef_;
            if (ref instanceof String) {
               com.google.protobuf.local.ByteString b = 
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                     (String) ref);
               extRef_ = b;
               return b;
            } else {
               return (com.google.protobuf.local.ByteString) ref;
            }
         }
         public Builder setExtRef(
            String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            extRef_ = value;

            return this;
         }
         public Builder clearExtRef() {
            bitField0_ = (bitField0_ & ~0x00000010);
            extRef_ = getDefaultInstance().getExtRef();

            return this;
         }
         public Builder setExtRefBytes(
            com.google.protobuf.local.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            extRef_ = value;

            return this;
         }

         /**
          * Shared empty list until ensureCoeffTablesIsMutable copies it into an owned ArrayList
          * and sets 0x20; the copy happens once per ownership period.
          */
         private java.util.List<Coefs.CoefTable> coeffTables_ = java.util.Collections.emptyList();
         private void ensureCoeffTablesIsMutable() {
            if (!((bitField0_ & 0x00000020) == 0x00000020)) {
               coeffTables_ = new java.util.ArrayList<Coefs.CoefTable>(coeffTables_);
               bitField0_ |= 0x00000020;
            }
         }

         /**
          * Read-only view of the current list, not a copy.
          */
         public java.util.List<Coefs.CoefTable> getCoeffTablesList() {
            return java.util.Collections.unmodifiableList(coeffTables_);
         }
         public int getCoeffTablesCount() {
            return coeffTables_.size();
         }
         public Coefs.CoefTable getCoeffTables(int index) {
            return coeffTables_.get(index);
         }
         public Builder setCoeffTables(
            int index, Coefs.CoefTable value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureCoeffTablesIsMutable();
            coeffTables_.set(index, value);

            return this;
         }
         /**
          * Builds the supplied builder now; later changes to it are not reflected in the list.
          */
         public Builder setCoeffTables(
            int index, Coefs.CoefTable.Builder builderForValue) {
            ensureCoeffTablesIsMutable();
            coeffTables_.set(index, builderForValue.build());

            return this;
         }
         public Builder addCoeffTables(Coefs.CoefTable value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureCoeffTablesIsMutable();
            coeffTables_.add(value);

            return this;
         }
         /**
          * Inserts at index, shifting later entries; an index equal to the count appends.
          */
         public Builder addCoeffTables(
            int index, Coefs.CoefTable value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureCoeffTablesIsMutable();
            coeffTables_.add(index, value);

            return this;
         }
         public Builder addCoeffTables(
            Coefs.CoefTable.Builder builderForValue) {
            ensureCoeffTablesIsMutable();
            coeffTables_.add(builderForValue.build());

            return this;
         }
         public Builder addCoeffTables(
            int index, Coefs.CoefTable.Builder builderForValue) {
            ensureCoeffTablesIsMutable();
            coeffTables_.add(index, builderForValue.build());

            return this;
         }
         /**
          * Ensures ownership, then appends the values in iteration order.
          */
         public Builder addAllCoeffTables(
            Iterable<? extends Coefs.CoefTable> values) {
            ensureCoeffTablesIsMutable();
            com.google.protobuf.local.AbstractMessageLite.Builder.addAll(
                  values, coeffTables_);

            return this;
         }
         /**
          * Back to the shared empty list, with the ownership bit cleared.
          */
         public Builder clearCoeffTables() {
            coeffTables_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000020);

            return this;
         }
         public Builder removeCoeffTables(int index) {
            ensureCoeffTablesIsMutable();
            coeffTables_.remove(index);

            return this;
         }

         private Object version_ = "0.0.0.0";

         public boolean hasVersion() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
         }
         public String getVersion() {
            Object ref = version_;
            if (!(ref instanceof String)) {
                com.google.protobuf.local.ByteString bs =
                    (com.google.protobuf.local.ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  version_ = s;
               }
               return s;
            } else {
               return (String) ref;
            }
         }
         public com.google.protobuf.local.ByteString
            getVersionBytes() {
            Object ref = version_;
            if (ref instanceof String) {
               com.google.protobuf.local.ByteString b = 
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                     (String) ref);
               version_ = b;
               return b;
            } else {
               return (com.google.protobuf.local.ByteString) ref;
            }
         }
         public Builder setVersion(
            String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            version_ = value;

            return this;
         }
         public Builder clearVersion() {
            bitField0_ = (bitField0_ & ~0x00000040);
            version_ = getDefaultInstance().getVersion();

            return this;
         }
         public Builder setVersionBytes(
            com.google.protobuf.local.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            version_ = value;

            return this;
         }

         /**
          * Route list with the same copy-on-write scheme as the tables, owned while bit 0x80 is
          * set.
          */
         private java.util.List<Audioroute.AudioRouteInfo> audioRouteInfo_ = java.util.Collections.emptyList();
         private void ensureAudioRouteInfoIsMutable() {
            if (!((bitField0_ & 0x00000080) == 0x00000080)) {
               audioRouteInfo_ = new java.util.ArrayList<Audioroute.AudioRouteInfo>(audioRouteInfo_);
               bitField0_ |= 0x00000080;
            }
         }

         /**
          * View of the current route list; no copy is made.
          */
         public java.util.List<Audioroute.AudioRouteInfo> getAudioRouteInfoList() {
            return java.util.Collections.unmodifiableList(audioRouteInfo_);
         }
         public int getAudioRouteInfoCount() {
            return audioRouteInfo_.size();
         }
         public Audioroute.AudioRouteInfo getAudioRouteInfo(int index) {
            return audioRouteInfo_.get(index);
         }
         /**
          * Replaces the entry at index after ensuring ownership; an out-of-range index throws.
          */
         public Builder setAudioRouteInfo(
            int index, Audioroute.AudioRouteInfo value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureAudioRouteInfoIsMutable();
            audioRouteInfo_.set(index, value);

            return this;
         }
         /**
          * Stores the built entry; changes to the builder afterwards do not reach the list.
          */
         public Builder setAudioRouteInfo(
            int index, Audioroute.AudioRouteInfo.Builder builderForValue) {
            ensureAudioRouteInfoIsMutable();
            audioRouteInfo_.set(index, builderForValue.build());

            return this;
         }
         public Builder addAudioRouteInfo(Audioroute.AudioRouteInfo value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureAudioRouteInfoIsMutable();
            audioRouteInfo_.add(value);

            return this;
         }
         public Builder addAudioRouteInfo(
            int index, Audioroute.AudioRouteInfo value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureAudioRouteInfoIsMutable();
            audioRouteInfo_.add(index, value);

            return this;
         }
         public Builder addAudioRouteInfo(
            Audioroute.AudioRouteInfo.Builder builderForValue) {
            ensureAudioRouteInfoIsMutable();
            audioRouteInfo_.add(builderForValue.build());

            return this;
         }
         public Builder addAudioRouteInfo(
            int index, Audioroute.AudioRouteInfo.Builder builderForValue) {
            ensureAudioRouteInfoIsMutable();
            audioRouteInfo_.add(index, builderForValue.build());

            return this;
         }
         /**
          * Copies first, then appends each route in iteration order.
          */
         public Builder addAllAudioRouteInfo(
            Iterable<? extends Audioroute.AudioRouteInfo> values) {
            ensureAudioRouteInfoIsMutable();
            com.google.protobuf.local.AbstractMessageLite.Builder.addAll(
                  values, audioRouteInfo_);

            return this;
         }
         /**
          * Shared empty list again, and ownership dropped.
          */
         public Builder clearAudioRouteInfo() {
            audioRouteInfo_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000080);

            return this;
         }
         /**
          * Copy, then remove at index, shifting later entries left.
          */
         public Builder removeAudioRouteInfo(int index) {
            ensureAudioRouteInfoIsMutable();
            audioRouteInfo_.remove(index);

            return this;
         }

         /**
          * Starts as the nested default instance with bit 0x100 clear.
          */
         private Headphonesupplementaldata.headphoneSupplementalData supplementalData_ = Headphonesupplementaldata.headphoneSupplementalData.getDefaultInstance();

         public boolean hasSupplementalData() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
         }
         public Headphonesupplementaldata.headphoneSupplementalData getSupplementalData() {
            return supplementalData_;
         }
         /**
          * Replaces the whole nested value and sets bit 0x100; null is rejected.
          */
         public Builder setSupplementalData(Headphonesupplementaldata.headphoneSupplementalData value) {
            if (value == null) {
               throw new NullPointerException();
            }
            supplementalData_ = value;

            bitField0_ |= 0x00000100;
            return this;
         }
         /**
          * Stores the built result of the supplied builder.
          */
         public Builder setSupplementalData(
            Headphonesupplementaldata.headphoneSupplementalData.Builder builderForValue) {
            supplementalData_ = builderForValue.build();

            bitField0_ |= 0x00000100;
            return this;
         }
         /**
          * Merges into the current value only when it is present and not the shared default;
          * otherwise the argument simply replaces it. On a fresh builder the first call stores
          * value as is, and a second call builds a combination of the stored and new values.
          */
         public Builder mergeSupplementalData(Headphonesupplementaldata.headphoneSupplementalData value) {
            if (((bitField0_ & 0x00000100) == 0x00000100) &&
                  supplementalData_ != Headphonesupplementaldata.headphoneSupplementalData.getDefaultInstance()) {
               supplementalData_ =
                  Headphonesupplementaldata.headphoneSupplementalData.newBuilder(supplementalData_).mergeFrom(value).buildPartial();
            } else {
               supplementalData_ = value;
            }

            bitField0_ |= 0x00000100;
            return this;
         }
         /**
          * Back to the nested default, with bit 0x100 cleared.
          */
         public Builder clearSupplementalData() {
            supplementalData_ = Headphonesupplementaldata.headphoneSupplementalData.getDefaultInstance();

            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
         }
      }

      static {
         // Shared default, built once at class load with every bit clear.
         defaultInstance = new headphoneEq(true);
         defaultInstance.initFields();
      }
   }

   /**
    * Read-only view shared by listeningModel and its Builder: a description, lists of rooms,
    * headphones and Aeq entries, and a uuid.
    */
   public interface listeningModelOrBuilder extends
         com.google.protobuf.local.MessageLiteOrBuilder {
      boolean hasDescription();
      String getDescription();
      com.google.protobuf.local.ByteString
         getDescriptionBytes();
      java.util.List<Listeningmodel.roomModel>
         getRoomsList();
      Listeningmodel.roomModel getRooms(int index);
      int getRoomsCount();
      java.util.List<Listeningmodel.headphoneEq>
         getHeadphonesList();
      Listeningmodel.headphoneEq getHeadphones(int index);
      int getHeadphonesCount();
      java.util.List<CoefAeq2.Aeq>
         getAeqsList();
      CoefAeq2.Aeq getAeqs(int index);
      int getAeqsCount();
      boolean hasUuid();
      String getUuid();
      com.google.protobuf.local.ByteString
         getUuidBytes();
   }
   /**
    * Top-level message gathering rooms, headphones and Aeq entries under one description and uuid.
    * Field numbers run from 2 to 6 and nothing is defined for field 1, so its tags end up in the
    * unknown bytes. Nested rooms and headphones are parsed by their own parsers, so one parse
    * walks the whole tree.
    */
   public static final class listeningModel extends
         com.google.protobuf.local.GeneratedMessageLite
         implements listeningModelOrBuilder {
      // Use listeningModel.newBuilder() to construct.
      private listeningModel(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
         // super(builder), then the builder's unknown bytes.
         super(builder);
         this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Default instance constructor; the static block fills in defaults afterwards.
       */
      private listeningModel(boolean noInit) { this.unknownFields = com.google.protobuf.local.ByteString.EMPTY; }

      private static final listeningModel defaultInstance;
      public static listeningModel getDefaultInstance() {
         return defaultInstance;
      }

      public listeningModel getDefaultInstanceForType() {
         return defaultInstance;
      }

      private final com.google.protobuf.local.ByteString unknownFields;
      private listeningModel(
            com.google.protobuf.local.CodedInputStream input,
            com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.local.InvalidProtocolBufferException {
         // Defaults first, so absent lists are the shared empty list and absent text is empty.
         initFields();
         // Mutable bits: 0x2 rooms, 0x4 headphones, 0x8 Aeq entries; separate from presence bits.
         int mutable_bitField0_ = 0;
         com.google.protobuf.local.ByteString.Output unknownFieldsOutput =
                 com.google.protobuf.local.ByteString.newOutput();
         com.google.protobuf.local.CodedOutputStream unknownFieldsCodedOutput=
                 com.google.protobuf.local.CodedOutputStream.newInstance(unknownFieldsOutput);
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
                  // Tag 18 is field 2, length-delimited: 2 << 3 | 2; bit 0x1 marks the description
                  // present.
                  case 18: {
                     bitField0_ |= 0x00000001;
                     description_ = input.readBytes();
                     break;
                  }
                  // Tag 26 is field 3. Each occurrence holds one whole roomModel, parsed
                  // recursively by roomModel.PARSER and appended in input order.
                  case 26: {
                     if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                        rooms_ = new java.util.ArrayList<Listeningmodel.roomModel>();
                        mutable_bitField0_ |= 0x00000002;
                     }
                     rooms_.add(input.readMessage(Listeningmodel.roomModel.PARSER, extensionRegistry));
                     break;
                  }
                  // Tag 34 is field 4; one headphoneEq per occurrence, parsed by its own parser.
                  case 34: {
                     if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                        headphones_ = new java.util.ArrayList<Listeningmodel.headphoneEq>();
                        mutable_bitField0_ |= 0x00000004;
                     }
                     headphones_.add(input.readMessage(Listeningmodel.headphoneEq.PARSER, extensionRegistry));
                     break;
                  }
                  // Tag 42 is field 5; Aeq entries are parsed by their own parser and appended.
                  case 42: {
                     if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                        aeqs_ = new java.util.ArrayList<CoefAeq2.Aeq>();
                        mutable_bitField0_ |= 0x00000008;
                     }
                     aeqs_.add(input.readMessage(CoefAeq2.Aeq.PARSER, extensionRegistry));
                     break;
                  }
                  // Tag 50 is field 6. uuid uses presence bit 0x2 here, the same number as the
                  // rooms bit in mutable_bitField0_, but in a different int.
                  case 50: {
                     bitField0_ |= 0x00000002;
                     uuid_ = input.readBytes();
                     break;
                  }
               }
            }
         } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
            // A failure inside a nested room or headphone propagates to here, where this partial
            // listening model is attached for recovery.
            throw e.setUnfinishedMessage(this);
         } catch (java.io.IOException e) {
            throw new com.google.protobuf.local.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this);
         } finally {
            // All three lists are sealed read-only on success and on failure.
            if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
               rooms_ = java.util.Collections.unmodifiableList(rooms_);
            }
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
               headphones_ = java.util.Collections.unmodifiableList(headphones_);
            }
            if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
               aeqs_ = java.util.Collections.unmodifiableList(aeqs_);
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
       * Entry point for all static parse methods of this type.
       */
      public static com.google.protobuf.local.Parser<listeningModel> PARSER =
            new com.google.protobuf.local.AbstractParser<listeningModel>() {
         public listeningModel parsePartialFrom(
               com.google.protobuf.local.CodedInputStream input,
               com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
               throws com.google.protobuf.local.InvalidProtocolBufferException {
            return new listeningModel(input, extensionRegistry);
         }
      };

      @Override
      public com.google.protobuf.local.Parser<listeningModel> getParserForType() {
         return PARSER;
      }

      /**
       * Presence bits: 0x1 description and 0x2 uuid; the three lists have none.
       */
      private int bitField0_;
      public static final int DESCRIPTION_FIELD_NUMBER = 2;
      private Object description_;

      public boolean hasDescription() {
         return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Lazy UTF-8 decoding; only valid bytes get replaced by the String.
       */
      public String getDescription() {
         Object ref = description_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            com.google.protobuf.local.ByteString bs = 
                 (com.google.protobuf.local.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               description_ = s;
            }
            return s;
         }
      }
      public com.google.protobuf.local.ByteString
         getDescriptionBytes() {
         Object ref = description_;
         if (ref instanceof String) {
            com.google.protobuf.local.ByteString b = 
               com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
            description_ = b;
            return b;
         } else {
            return (com.google.protobuf.local.ByteString) ref;
         }
      }

      public static final int ROOMS_FIELD_NUMBER = 3;
      private java.util.List<Listeningmodel.roomModel> rooms_;

      /**
       * Returns the stored list itself, read-only after parse or build.
       */
      public java.util.List<Listeningmodel.roomModel> getRoomsList() {
         return rooms_;
      }
      public java.util.List<? extends Listeningmodel.roomModelOrBuilder>
            getRoomsOrBuilderList() {
         return rooms_;
      }
      public int getRoomsCount() {
         return rooms_.size();
      }
      /**
       * Plain List.get; an out-of-range index throws.
       */
      public Listeningmodel.roomModel getRooms(int index) {
         return rooms_.get(index);
      }
      public Listeningmodel.roomModelOrBuilder getRoomsOrBuilder(
            int index) {
         return rooms_.get(index);
      }

      public static final int HEADPHONES_FIELD_NUMBER = 4;
      private java.util.List<Listeningmodel.headphoneEq> headphones_;

      public java.util.List<Listeningmodel.headphoneEq> getHeadphonesList() {
         return headphones_;
      }
      public java.util.List<? extends Listeningmodel.headphoneEqOrBuilder>
            getHeadphonesOrBuilderList() {
         return headphones_;
      }
      public int getHeadphonesCount() {
         return headphones_.size();
      }
      public Listeningmodel.headphoneEq getHeadphones(int index) {
         return headphones_.get(index);
      }
      public Listeningmodel.headphoneEqOrBuilder getHeadphonesOrBuilder(
            int index) {
         return headphones_.get(index);
      }

      public static final int AEQS_FIELD_NUMBER = 5;
      private java.util.List<CoefAeq2.Aeq> aeqs_;

      public java.util.List<CoefAeq2.Aeq> getAeqsList() {
         return aeqs_;
      }
      public java.util.List<? extends CoefAeq2.AeqOrBuilder>
            getAeqsOrBuilderList() {
         return aeqs_;
      }
      public int getAeqsCount() {
         return aeqs_.size();
      }
      public CoefAeq2.Aeq getAeqs(int index) {
         return aeqs_.get(index);
      }
      public CoefAeq2.AeqOrBuilder getAeqsOrBuilder(
            int index) {
         return aeqs_.get(index);
      }

      public static final int UUID_FIELD_NUMBER = 6;
      /**
       * uuid is field 6 here but message bit 0x2, while the Builder tracks it under 0x10.
       */
      private Object uuid_;

      public boolean hasUuid() {
         return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getUuid() {
         Object ref = uuid_;
         if (ref instanceof String) {
            return (String) ref;
         } else {
            com.google.protobuf.local.ByteString bs = 
                 (com.google.protobuf.local.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               uuid_ = s;
            }
            return s;
         }
      }
      public com.google.protobuf.local.ByteString
         getUuidBytes() {
         Object ref = uuid_;
         if (ref instanceof String) {
            com.google.protobuf.local.ByteString b = 
               com.google.protobuf.local.ByteString.copyFromUtf8(
                  (String) ref);
            uuid_ = b;
            return b;
         } else {
            return (com.google.protobuf.local.ByteString) ref;
         }
      }

      /**
       * Empty description and uuid, and the shared empty list for all three lists; presence bits
       * are left untouched.
       */
      private void initFields() {
         description_ = "";
         rooms_ = java.util.Collections.emptyList();
         headphones_ = java.util.Collections.emptyList();
         aeqs_ = java.util.Collections.emptyList();
         uuid_ = "";
      }
      /**
       * No required fields, so true is stored and returned each time.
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
       * Memoizes the size, then writes description, every room, every headphone, every Aeq entry
       * and uuid in field order, with the unknown bytes last. Each nested message carries its own
       * length prefix, so its size is needed before its bytes.
       */
      public void writeTo(com.google.protobuf.local.CodedOutputStream output)
                          throws java.io.IOException {
         getSerializedSize();
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(2, getDescriptionBytes());
         }
         for (int i = 0; i < rooms_.size(); i++) {
            output.writeMessage(3, rooms_.get(i));
         }
         for (int i = 0; i < headphones_.size(); i++) {
            output.writeMessage(4, headphones_.get(i));
         }
         for (int i = 0; i < aeqs_.size(); i++) {
            output.writeMessage(5, aeqs_.get(i));
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(6, getUuidBytes());
         }
         output.writeRawBytes(unknownFields);
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
         int size = memoizedSerializedSize;
         if (size != -1) return size;

         size = 0;
         if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeBytesSize(2, getDescriptionBytes());
         }
         // Each room adds tag, length varint and its size: a room of 200 bytes needs a two-byte
         // length, so it adds 1 + 2 + 200 = 203.
         for (int i = 0; i < rooms_.size(); i++) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeMessageSize(3, rooms_.get(i));
         }
         for (int i = 0; i < headphones_.size(); i++) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeMessageSize(4, headphones_.get(i));
         }
         for (int i = 0; i < aeqs_.size(); i++) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeMessageSize(5, aeqs_.get(i));
         }
         if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.local.CodedOutputStream
              .computeBytesSize(6, getUuidBytes());
         }
         // Unknown bytes counted as stored, since writeTo copies them unchanged.
         size += unknownFields.size();
         memoizedSerializedSize = size;
         return size;
      }

      private static final long serialVersionUID = 0L;
      /**
       * Java serialization is delegated to the superclass's writeReplace.
       */
      @Override
      protected Object
         writeReplace() throws java.io.ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * All overloads use PARSER and cast its result.
       */
      public static listeningModel parseFrom(
              com.google.protobuf.local.ByteString data)
              throws com.google.protobuf.local.InvalidProtocolBufferException {
         return (listeningModel) PARSER.parseFrom(data);
      }
      public static listeningModel parseFrom(
              com.google.protobuf.local.ByteString data,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.local.InvalidProtocolBufferException {
         return (listeningModel) PARSER.parseFrom(data, extensionRegistry);
      }
      public static listeningModel parseFrom(byte[] data)
              throws com.google.protobuf.local.InvalidProtocolBufferException {
         return (listeningModel) PARSER.parseFrom(data);
      }
      public static listeningModel parseFrom(
              byte[] data,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.local.InvalidProtocolBufferException {
         return (listeningModel) PARSER.parseFrom(data, extensionRegistry);
      }
      public static listeningModel parseFrom(java.io.InputStream input)
              throws java.io.IOException {
         return (listeningModel) PARSER.parseFrom(input);
      }
      public static listeningModel parseFrom(
              java.io.InputStream input,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return (listeningModel) PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads one length-prefixed model, so several can follow each other in a stream.
       */
      public static listeningModel parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
         return (listeningModel) PARSER.parseDelimitedFrom(input);
      }
      public static listeningModel parseDelimitedFrom(
              java.io.InputStream input,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return (listeningModel) PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static listeningModel parseFrom(
              com.google.protobuf.local.CodedInputStream input)
              throws java.io.IOException {
         return (listeningModel) PARSER.parseFrom(input);
      }
      public static listeningModel parseFrom(
              com.google.protobuf.local.CodedInputStream input,
              com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
         return (listeningModel) PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * toBuilder copies the whole model through mergeFrom, sharing the nested room, headphone and
       * Aeq messages rather than copying them.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(listeningModel prototype) {
         return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Builder bits: 0x1 description, 0x2 owned rooms list, 0x4 owned headphones list, 0x8 owned
       * Aeq list, 0x10 uuid. buildPartial maps uuid to message bit 0x2.
       */
      public static final class Builder extends
            com.google.protobuf.local.GeneratedMessageLite.Builder<
              listeningModel, Builder>
            implements listeningModelOrBuilder {
         // Construct using Listeningmodel.listeningModel.newBuilder()
         private Builder() {
            maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
         }
         private static Builder create() {
            return new Builder();
         }

         /**
          * Resets every field and bit, dropping ownership of all three lists.
          */
         public Builder clear() {
            super.clear();
            description_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            rooms_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            headphones_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            aeqs_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000008);
            uuid_ = "";
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
         }

         /**
          * Copy via buildPartial and mergeFrom; lists stay shared until either builder changes
          * them.
          */
         public Builder clone() {
            return create().mergeFrom(buildPartial());
         }

         public listeningModel getDefaultInstanceForType() {
            return listeningModel.getDefaultInstance();
         }

         /**
          * No required fields, so build does not throw here.
          */
         public listeningModel build() {
            listeningModel result = buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            }
            return result;
         }

         /**
          * Copies each field by reference and seals owned lists. Example: builder bits 0x13,
          * meaning description, owned rooms and uuid, give message bits 0x3, because the rooms bit
          * is ownership rather than presence and uuid moves from 0x10 to 0x2.
          */
         public listeningModel buildPartial() {
            listeningModel result = new listeningModel(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
               to_bitField0_ |= 0x00000001;
            }
            result.description_ = description_;
            // Wraps an owned rooms list read-only and drops ownership, so later builder edits copy
            // first and leave the built message alone; headphones and Aeq entries follow with bits
            // 0x4 and 0x8.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
               rooms_ = java.util.Collections.unmodifiableList(rooms_);
               bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.rooms_ = rooms_;
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
               headphones_ = java.util.Collections.unmodifiableList(headphones_);
               bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.headphones_ = headphones_;
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
               aeqs_ = java.util.Collections.unmodifiableList(aeqs_);
               bitField0_ = (bitField0_ & ~0x00000008);
            }
            result.aeqs_ = aeqs_;
            // Builder uuid bit 0x10 becomes message bit 0x2.
            if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
               to_bitField0_ |= 0x00000002;
            }
            result.uuid_ = uuid_;
            result.bitField0_ = to_bitField0_;
            return result;
         }

         /**
          * Overlay: description and uuid overwrite when present there; each list appends the
          * other's entries after its own, with no matching by uuid, so merging the same model
          * twice doubles every list.
          */
         public Builder mergeFrom(listeningModel other) {
            if (other == listeningModel.getDefaultInstance()) return this;
            if (other.hasDescription()) {
               bitField0_ |= 0x00000001;
               description_ = other.description_;

            }
            // An empty builder list adopts the other list directly and stays unowned; otherwise it
            // copies and appends.
            if (!other.rooms_.isEmpty()) {
               if (rooms_.isEmpty()) {
                  rooms_ = other.rooms_;
                  bitField0_ = (bitField0_ & ~0x00000002);
               } else {
                  ensureRoomsIsMutable();
                  rooms_.addAll(other.rooms_);
               }

            }
            if (!other.headphones_.isEmpty()) {
               if (headphones_.isEmpty()) {
                  headphones_ = other.headphones_;
                  bitField0_ = (bitField0_ & ~0x00000004);
               } else {
                  ensureHeadphonesIsMutable();
                  headphones_.addAll(other.headphones_);
               }

            }
            if (!other.aeqs_.isEmpty()) {
               if (aeqs_.isEmpty()) {
                  aeqs_ = other.aeqs_;
                  bitField0_ = (bitField0_ & ~0x00000008);
               } else {
                  ensureAeqsIsMutable();
                  aeqs_.addAll(other.aeqs_);
               }

            }
            if (other.hasUuid()) {
               // uuid is set under builder bit 0x10.
               bitField0_ |= 0x00000010;
               uuid_ = other.uuid_;

            }
            this.setUnknownFields(
                  this.getUnknownFields().concat(other.unknownFields));
            return this;
         }

         public final boolean isInitialized() {
            return true;
         }

         /**
          * A parse failure still merges the partial model, then rethrows.
          */
         public Builder mergeFrom(
               com.google.protobuf.local.CodedInputStream input,
               com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
               throws java.io.IOException {
            listeningModel parsedMessage = null;
            try {
               parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
               parsedMessage = (listeningModel) e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }
            }
            return this;
         }
         private int bitField0_;

         /**
          * Description text, bit 0x1, with the same lazy storage as the other text fields.
          */
         private Object description_ = "";

         public boolean hasDescription() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
         }
         public String getDescription() {
            Object ref = description_;
            if (!(ref instanceof String)) {
                com.google.protobuf.local.ByteString bs =
                    (com.google.protobuf.local.ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  description_ = s;
               }
               return s;
            } else {
               return (String) ref;
            }
         }
         public com.google.protobuf.local.ByteString
            getDescriptionBytes() {
            Object ref = description_;
            if (ref instanceof String) {
               com.google.protobuf.local.ByteString b = 
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                     (String) ref);
               description_ = b;
               return b;
            } else {
               return (com.google.protobuf.local.ByteString) ref;
            }
         }
         /**
          * Null refused; sets bit 0x1.
          */
         public Builder setDescription(
            String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            description_ = value;

            return this;
         }
         /**
          * Restores the default instance's empty description.
          */
         public Builder clearDescription() {
            bitField0_ = (bitField0_ & ~0x00000001);
            description_ = getDefaultInstance().getDescription();

            return this;
         }
         public Builder setDescriptionBytes(
            com.google.protobuf.local.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            description_ = value;

            return this;
         }

         /**
          * Rooms start on the shared empty list; ensureRoomsIsMutable copies into an owned
          * ArrayList and sets 0x2 before the first change.
          */
         private java.util.List<Listeningmodel.roomModel> rooms_ = java.util.Collections.emptyList();
         private void ensureRoomsIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
               rooms_ = new java.util.ArrayList<Listeningmodel.roomModel>(rooms_);
               bitField0_ |= 0x00000002;
            }
         }

         /**
          * Read-only view of the current rooms list, not a copy.
          */
         public java.util.List<Listeningmodel.roomModel> getRoomsList() {
            return java.util.Collections.unmodifiableList(rooms_);
         }
         public int getRoomsCount() {
            return rooms_.size();
         }
         public Listeningmodel.roomModel getRooms(int index) {
            return rooms_.get(index);
         }
         /**
          * Replaces a room after ensuring ownership; the index must lie within the list.
          */
         public Builder setRooms(
            int index, Listeningmodel.roomModel value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureRoomsIsMutable();
            rooms_.set(index, value);

            return this;
         }
         /**
          * Builds the supplied room builder now, so later edits to it do not reach this list.
          */
         public Builder setRooms(
            int index, Listeningmodel.roomModel.Builder builderForValue) {
            ensureRoomsIsMutable();
            rooms_.set(index, builderForValue.build());

            return this;
         }
         public Builder addRooms(Listeningmodel.roomModel value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureRoomsIsMutable();
            rooms_.add(value);

            return this;
         }
         /**
          * Inserts at index, shifting later rooms; an index equal to the count appends.
          */
         public Builder addRooms(
            int index, Listeningmodel.roomModel value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureRoomsIsMutable();
            rooms_.add(index, value);

            return this;
         }
         public Builder addRooms(
            Listeningmodel.roomModel.Builder builderForValue) {
            ensureRoomsIsMutable();
            rooms_.add(builderForValue.build());

            return this;
         }
         public Builder addRooms(
            int index, Listeningmodel.roomModel.Builder builderForValue) {
            ensureRoomsIsMutable();
            rooms_.add(index, builderForValue.build());

            return this;
         }
         /**
          * Copies first, then appends each room in iteration order.
          */
         public Builder addAllRooms(
            Iterable<? extends Listeningmodel.roomModel> values) {
            ensureRoomsIsMutable();
            com.google.protobuf.local.AbstractMessageLite.Builder.addAll(
                  values, rooms_);

            return this;
         }
         /**
          * Shared empty list, with ownership dropped.
          */
         public Builder clearRooms() {
            rooms_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);

            return this;
         }
         public Builder removeRooms(int index) {
            ensureRoomsIsMutable();
            rooms_.remove(index);

            return this;
         }

         /**
          * Headphones use the same copy-on-write scheme, owned under bit 0x4.
          */
         private java.util.List<Listeningmodel.headphoneEq> headphones_ = java.util.Collections.emptyList();
         private void ensureHeadphonesIsMutable() {
            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
               headphones_ = new java.util.ArrayList<Listeningmodel.headphoneEq>(headphones_);
               bitField0_ |= 0x00000004;
            }
         }

         public java.util.List<Listeningmodel.headphoneEq> getHeadphonesList() {
            return java.util.Collections.unmodifiableList(headphones_);
         }
         public int getHeadphonesCount() {
            return headphones_.size();
         }
         public Listeningmodel.headphoneEq getHeadphones(int index) {
            return headphones_.get(index);
         }
         public Builder setHeadphones(
            int index, Listeningmodel.headphoneEq value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureHeadphonesIsMutable();
            headphones_.set(index, value);

            return this;
         }
         public Builder setHeadphones(
            int index, Listeningmodel.headphoneEq.Builder builderForValue) {
            ensureHeadphonesIsMutable();
            headphones_.set(index, builderForValue.build());

            return this;
         }
         /**
          * Null refused; copies on the first change and appends.
          */
         public Builder addHeadphones(Listeningmodel.headphoneEq value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureHeadphonesIsMutable();
            headphones_.add(value);

            return this;
         }
         public Builder addHeadphones(
            int index, Listeningmodel.headphoneEq value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureHeadphonesIsMutable();
            headphones_.add(index, value);

            return this;
         }
         public Builder addHeadphones(
            Listeningmodel.headphoneEq.Builder builderForValue) {
            ensureHeadphonesIsMutable();
            headphones_.add(builderForValue.build());

            return this;
         }
         public Builder addHeadphones(
            int index, Listeningmodel.headphoneEq.Builder builderForValue) {
            ensureHeadphonesIsMutable();
            headphones_.add(index, builderForValue.build());

            return this;
         }
         /**
          * Appends every supplied headphone after copying the list.
          */
         public Builder addAllHeadphones(
            Iterable<? extends Listeningmodel.headphoneEq> values) {
            ensureHeadphonesIsMutable();
            com.google.protobuf.local.AbstractMessageLite.Builder.addAll(
                  values, headphones_);

            return this;
         }
         /**
          * Back to the shared empty list; bit 0x4 cleared.
          */
         public Builder clearHeadphones() {
            headphones_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);

            return this;
         }
         public Builder removeHeadphones(int index) {
            ensureHeadphonesIsMutable();
            headphones_.remove(index);

            return this;
         }

         /**
          * Aeq entries use the same copy-on-write scheme, owned under bit 0x8.
          */
         private java.util.List<CoefAeq2.Aeq> aeqs_ = java.util.Collections.emptyList();
         private void ensureAeqsIsMutable() {
            if (!((bitField0_ & 0x00000008) == 0x00000008)) {
               aeqs_ = new java.util.ArrayList<CoefAeq2.Aeq>(aeqs_);
               bitField0_ |= 0x00000008;
            }
         }

         public java.util.List<CoefAeq2.Aeq> getAeqsList() {
            return java.util.Collections.unmodifiableList(aeqs_);
         }
         public int getAeqsCount() {
            return aeqs_.size();
         }
         public CoefAeq2.Aeq getAeqs(int index) {
            return aeqs_.get(index);
         }
         /**
          * Replaces an entry after ensuring ownership.
          */
         public Builder setAeqs(
            int index, CoefAeq2.Aeq value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureAeqsIsMutable();
            aeqs_.set(index, value);

            return this;
         }
         public Builder setAeqs(
            int index, CoefAeq2.Aeq.Builder builderForValue) {
            ensureAeqsIsMutable();
            aeqs_.set(index, builderForValue.build());

            return this;
         }
         public Builder addAeqs(CoefAeq2.Aeq value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureAeqsIsMutable();
            aeqs_.add(value);

            return this;
         }
         public Builder addAeqs(
            int index, CoefAeq2.Aeq value) {
            if (value == null) {
               throw new NullPointerException();
            }
            ensureAeqsIsMutable();
            aeqs_.add(index, value);

            return this;
         }
         public Builder addAeqs(
            CoefAeq2.Aeq.Builder builderForValue) {
            ensureAeqsIsMutable();
            aeqs_.add(builderForValue.build());

            return this;
         }
         public Builder addAeqs(
            int index, CoefAeq2.Aeq.Builder builderForValue) {
            ensureAeqsIsMutable();
            aeqs_.add(index, builderForValue.build());

            return this;
         }
         /**
          * Copies, then appends each entry in order.
          */
         public Builder addAllAeqs(
            Iterable<? extends CoefAeq2.Aeq> values) {
            ensureAeqsIsMutable();
            com.google.protobuf.local.AbstractMessageLite.Builder.addAll(
                  values, aeqs_);

            return this;
         }
         /**
          * Back to the shared empty list; bit 0x8 cleared.
          */
         public Builder clearAeqs() {
            aeqs_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000008);

            return this;
         }
         public Builder removeAeqs(int index) {
            ensureAeqsIsMutable();
            aeqs_.remove(index);

            return this;
         }

         /**
          * uuid in the builder, tracked by bit 0x10.
          */
         private Object uuid_ = "";

         public boolean hasUuid() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
         }
         public String getUuid() {
            Object ref = uuid_;
            if (!(ref instanceof String)) {
                com.google.protobuf.local.ByteString bs =
                    (com.google.protobuf.local.ByteString) ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  uuid_ = s;
               }
               return s;
            } else {
               return (String) ref;
            }
         }
         public com.google.protobuf.local.ByteString
            getUuidBytes() {
            Object ref = uuid_;
            if (ref instanceof String) {
               com.google.protobuf.local.ByteString b = 
                  com.google.protobuf.local.ByteString.copyFromUtf8(
                     (String) ref);
               uuid_ = b;
               return b;
            } else {
               return (com.google.protobuf.local.ByteString) ref;
            }
         }
         /**
          * Null refused; bit 0x10 set.
          */
         public Builder setUuid(
            String value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            uuid_ = value;

            return this;
         }
         /**
          * Restores the default's empty uuid and clears bit 0x10.
          */
         public Builder clearUuid() {
            bitField0_ = (bitField0_ & ~0x00000010);
            uuid_ = getDefaultInstance().getUuid();

            return this;
         }
         public Builder setUuidBytes(
            com.google.protobuf.local.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            uuid_ = value;

            return this;
         }
      }

      static {
         // Shared default instance, all bits clear, built at class load.
         defaultInstance = new listeningModel(true);
         defaultInstance.initFields();
      }
   }

}
