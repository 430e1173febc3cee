/*
 * Holds four protobuf-lite message types whose settings are all int values written as zigzag
 * sint32 varints. Srs3d, WideSrd and Tbhd are flat, and WowHdx nests one of each as fields 1 to 3
 * beside its own scalars numbered 10 to 20. Each message is built once, either by its private
 * parsing constructor behind the static PARSER or by Builder.buildPartial, and is not changed
 * afterwards. One bitField0_ int per message and per builder records which fields are present.
 * Only present fields are sized and written, followed by unknown bytes kept from parsing, and size
 * and initialization results are cached per message.
 */
package com.soldanor.pb.tech;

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

/**
 * Namespace only: the private constructor below means no instance is made, and everything is
 * reached through the nested types and the static method.
 */
public final class TechWowHdx2 {
    private TechWowHdx2() {
    }

    /**
     * Leaves the registry untouched because none of the four message types here declares an
     * extension; calling it any number of times has no effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both Srs3d and Srs3d.Builder, so code can inspect a finished
     * message or one still being filled through the same calls. Each hasX reports the presence bit
     * for field X, and each getX returns the stored int, which is 0 whenever hasX is false.
     */
    public interface Srs3dOrBuilder
            extends MessageLiteOrBuilder {
        /**
         * Tells an explicit 0 from an absent field: both make getEnable return 0, but only the
         * present one is counted and written when serializing.
         */
        boolean hasEnable();

        int getEnable();

        boolean hasMode();

        int getMode();

        boolean hasHpEnable();

        int getHpEnable();

        boolean hasHiBitRate();

        int getHiBitRate();

        boolean hasInputGain();

        int getInputGain();

        boolean hasOutputGain();

        int getOutputGain();

        boolean hasBypassGain();

        int getBypassGain();

        boolean hasSpaceLevel();

        int getSpaceLevel();

        boolean hasCenterLevel();

        int getCenterLevel();
    }

    /**
     * Flat message of nine sint32 settings with field numbers 1 to 9. The presence bit for field n
     * is 1 << (n - 1), so enable uses 0x1 and centerLevel 0x100. All three constructors are
     * private, so instances come only from PARSER, Builder.buildPartial or the static default, and
     * their fields are not changed once the instance is returned.
     */
    public static final class Srs3d
            extends GeneratedMessageLite
            implements Srs3dOrBuilder {
        /**
         * Shared instance with no presence bits and no unknown bytes. Builder.mergeFrom compares
         * against it by reference to skip work, and WowHdx stores it in place of an absent Srs3d
         * so that an absent one still reads as an object whose getters return 0.
         */
        private static final Srs3d defaultInstance;
        /**
         * Wire field numbers. The parser switches on tag = field number << 3 | wire type, and
         * sint32 is wire type 0, so field 1 arrives as tag 8 and field 9 as tag 72.
         */
        public static final int ENABLE_FIELD_NUMBER = 1;
        public static final int MODE_FIELD_NUMBER = 2;
        public static final int HP_ENABLE_FIELD_NUMBER = 3;
        public static final int HI_BIT_RATE_FIELD_NUMBER = 4;
        public static final int INPUT_GAIN_FIELD_NUMBER = 5;
        public static final int OUTPUT_GAIN_FIELD_NUMBER = 6;
        public static final int BYPASS_GAIN_FIELD_NUMBER = 7;
        public static final int SPACE_LEVEL_FIELD_NUMBER = 8;
        public static final int CENTER_LEVEL_FIELD_NUMBER = 9;
        /**
         * Single parser behind every static parse method here; AbstractParser supplies the
         * byte-array, ByteString, stream and length-delimited variants around parsePartialFrom.
         * WowHdx also hands it to readMessage when a nested Srs3d appears.
         */
        public static Parser<Srs3d> PARSER = new AbstractParser<Srs3d>() {
            public TechWowHdx2.Srs3d parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parsing happens entirely in the private constructor; a malformed input makes it
                // throw with the partly read message attached rather than return.
                return new TechWowHdx2.Srs3d(input, extensionRegistry);
            }
        };
        /**
         * Fixed version for Java serialization, which writeReplace hands to the base class.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits in field-number order: bit 0 for enable through bit 8 for centerLevel.
         * Only set bits make getSerializedSize count a field and writeTo emit it, so a stored 0
         * with its bit clear produces no bytes.
         */
        private int bitField0_;
        private int bypassGain_;
        private int centerLevel_;
        private int enable_;
        private int hiBitRate_;
        private int hpEnable_;
        private int inputGain_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 would mean false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize, -1 until the first call. It stays valid because nothing
         * alters the fields after the message leaves its constructor or buildPartial.
         */
        private int memoizedSerializedSize = -1;
        private int mode_;
        private int outputGain_;
        private int spaceLevel_;
        /**
         * Raw bytes of fields this type did not recognise when parsing, or carried over from a
         * builder. They are counted by getSerializedSize and appended verbatim by writeTo, so
         * fields outside the nine known ones survive a parse and write cycle.
         */
        private final ByteString unknownFields;

        static {
            // The no-init constructor leaves bitField0_ at 0 and initFields then sets every value
            // to 0, so the default instance answers false from every has method and 0 from every
            // getter.
            defaultInstance = new Srs3d(true);
            defaultInstance.initFields();
        }

        /**
         * Parses one Srs3d from input. Each recognised tag sets its presence bit and overwrites
         * the value, so if field 3 appears twice the later value wins. Anything else is copied
         * into a side buffer that becomes unknownFields, and extensionRegistry is only passed on
         * to parseUnknownField.
         */
        private Srs3d(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts every value at 0 so fields missing from the input read back as 0.
            initFields();
            // Side buffer for unrecognised fields; the coded stream wrapped around it buffers
            // internally, which is why the finally block flushes it before taking the bytes.
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                // Read until tag 0 (end of input); unrecognised fields are kept as unknown fields.
                boolean done = false;
                while (!done) {
                    // The tag packs field number and wire type, e.g. 16 is field 2 as a varint and
                    // 72 is field 9.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // readSInt32 reverses zigzag coding: wire varint 0 gives 0, 1 gives -1, 2
                        // gives 1, 3 gives -2. The bit is raised before the read, so if the read
                        // throws, the partial message still reports enable as present with its
                        // earlier value.
                        case 8:
                            this.bitField0_ |= 0x1;
                            this.enable_ = input.readSInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 0x2;
                            this.mode_ = input.readSInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 0x4;
                            this.hpEnable_ = input.readSInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 0x8;
                            this.hiBitRate_ = input.readSInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 0x10;
                            this.inputGain_ = input.readSInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 0x20;
                            this.outputGain_ = input.readSInt32();
                            break;
                        case 56:
                            this.bitField0_ |= 0x40;
                            this.bypassGain_ = input.readSInt32();
                            break;
                        case 64:
                            this.bitField0_ |= 0x80;
                            this.spaceLevel_ = input.readSInt32();
                            break;
                        case 72:
                            this.bitField0_ |= 0x100;
                            this.centerLevel_ = input.readSInt32();
                            break;
                        // Also taken by a known field number with an unexpected wire type, since
                        // its tag differs: field 1 sent length-delimited arrives as tag 10 and is
                        // kept as unknown bytes instead of being read as enable. parseUnknownField
                        // returns false for an end-group tag, which ends this message.
                        default:
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message so Builder.mergeFrom(CodedInputStream) can
                // keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Converts other I/O failures into the one exception type the parser declares,
                // carrying the same partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the final unknownFields is assigned on every
                // path out of the constructor, the throwing ones included.
                try {
                    // A flush failure is swallowed so the inner finally still assigns
                    // unknownFields; the target is an in-memory ByteString output.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Called only from Builder.buildPartial, which copies values and presence bits in
         * afterwards; unknown bytes are taken from the builder as they stand.
         */
        private Srs3d(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used once, for the static default; reads nothing and sets only empty unknown fields,
         * leaving the values to initFields.
         */
        private Srs3d(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static Srs3d getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Sets all nine values to 0 without touching presence bits; called first by the parsing
         * constructor and once for the default instance.
         */
        private void initFields() {
            this.enable_ = 0;
            this.mode_ = 0;
            this.hpEnable_ = 0;
            this.hiBitRate_ = 0;
            this.inputGain_ = 0;
            this.outputGain_ = 0;
            this.bypassGain_ = 0;
            this.spaceLevel_ = 0;
            this.centerLevel_ = 0;
        }

        /**
         * Every builder starts with no presence bits and all values 0.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies only the fields present in prototype, plus its unknown bytes, into a fresh
         * builder; passing the default instance yields an empty builder, as mergeFrom returns at
         * once.
         */
        public static Builder newBuilder(Srs3d prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Expects a varint byte count before the message and reads exactly that many bytes, so
         * several messages can be stored back to back; returns null if the stream is already at
         * its end.
         */
        public static Srs3d parseDelimitedFrom(InputStream input)
                throws IOException {
            return (Srs3d) PARSER.parseDelimitedFrom(input);
        }

        public static Srs3d parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (Srs3d) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parses the entire ByteString as one Srs3d; the non-partial entry points on PARSER check
         * isInitialized, which passes for every instance of this type.
         */
        public static Srs3d parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (Srs3d) PARSER.parseFrom(data);
        }

        public static Srs3d parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Srs3d) PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads until the stream yields tag 0 or an end-group tag, so a stream that continues with
         * other data must be limited by the caller first.
         */
        public static Srs3d parseFrom(CodedInputStream input)
                throws IOException {
            return (Srs3d) PARSER.parseFrom(input);
        }

        public static Srs3d parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (Srs3d) PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Consumes the stream to its end with no length prefix; parseDelimitedFrom is the choice
         * when messages are concatenated.
         */
        public static Srs3d parseFrom(InputStream input)
                throws IOException {
            return (Srs3d) PARSER.parseFrom(input);
        }

        public static Srs3d parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (Srs3d) PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Parses the whole array; an empty array gives a message with no presence bits, equal in
         * content to the default instance but a distinct object.
         */
        public static Srs3d parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (Srs3d) PARSER.parseFrom(data);
        }

        public static Srs3d parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Srs3d) PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Returns the shared empty instance, the same object getDefaultInstance returns.
         */
        public Srs3d getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Returns 0 when hasBypassGain is false; check has first when an absent value and an
         * explicit 0 must be told apart.
         */
        public int getBypassGain() {
            return this.bypassGain_;
        }

        public int getCenterLevel() {
            return this.centerLevel_;
        }

        public int getEnable() {
            return this.enable_;
        }

        public int getHiBitRate() {
            return this.hiBitRate_;
        }

        public int getHpEnable() {
            return this.hpEnable_;
        }

        public int getInputGain() {
            return this.inputGain_;
        }

        public int getMode() {
            return this.mode_;
        }

        public int getOutputGain() {
            return this.outputGain_;
        }

        /**
         * Returns the static PARSER, letting generic code parse this type from any instance.
         */
        public Parser<Srs3d> getParserForType() {
            return PARSER;
        }

        /**
         * Adds, for each present field, one tag byte plus the zigzag varint length of its value,
         * then the unknown bytes. Example: enable=-1 and mode=64 give (1+1)+(1+2)=5, since -1
         * zigzags to 1 (one byte) and 64 to 128 (two bytes). With all nine fields at
         * Integer.MIN_VALUE the known part peaks at 9×6=54.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 marks not yet computed; a real size is never negative, so the marker cannot
            // collide with a result.
            if (size != -1) {
                return size;
            }
            size = 0;
            // Each test masks one presence bit and compares with that bit's own value, e.g. 0x10
            // against 16; all nine field numbers are below 16, so every tag here fits in one byte.
            if ((this.bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeSInt32Size(1, this.enable_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeSInt32Size(2, this.mode_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeSInt32Size(3, this.hpEnable_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeSInt32Size(4, this.hiBitRate_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeSInt32Size(5, this.inputGain_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeSInt32Size(6, this.outputGain_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                size += CodedOutputStream.computeSInt32Size(7, this.bypassGain_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                size += CodedOutputStream.computeSInt32Size(8, this.spaceLevel_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                size += CodedOutputStream.computeSInt32Size(9, this.centerLevel_);
            }
            // Unknown bytes count at their raw length because writeTo copies them out unchanged,
            // tags included.
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        public int getSpaceLevel() {
            return this.spaceLevel_;
        }

        /**
         * Bit 0 is set by the parser on tag 8 and by Builder.setEnable; nothing clears it on a
         * built message.
         */
        public boolean hasEnable() {
            return (this.bitField0_ & 0x1) == 1;
        }

        public boolean hasHiBitRate() {
            return (this.bitField0_ & 0x8) == 8;
        }

        public boolean hasHpEnable() {
            return (this.bitField0_ & 0x4) == 4;
        }

        public boolean hasInputGain() {
            return (this.bitField0_ & 0x10) == 16;
        }

        public boolean hasMode() {
            return (this.bitField0_ & 0x2) == 2;
        }

        public boolean hasOutputGain() {
            return (this.bitField0_ & 0x20) == 32;
        }

        public boolean hasBypassGain() {
            return (this.bitField0_ & 0x40) == 64;
        }

        public boolean hasSpaceLevel() {
            return (this.bitField0_ & 0x80) == 128;
        }

        public boolean hasCenterLevel() {
            return (this.bitField0_ & 0x100) == 256;
        }

        /**
         * No field of Srs3d is checked, so the first call stores 1 and every call returns true;
         * the cached byte only saves the branch on later calls.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a builder holding a copy of this message's present fields; edits there affect
         * only messages built afterwards, not this one.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Java serialization of a message goes through the base-class replacement rather than
         * through these fields.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Emits present fields in ascending field number, then the unknown bytes. A parse and
         * write cycle therefore keeps unrecognised data but moves it after the known fields, so
         * output bytes can differ from the input even when the content is the same.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Return value ignored: the call fills memoizedSerializedSize so the size is known
            // before any bytes go out.
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeSInt32(1, this.enable_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeSInt32(2, this.mode_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeSInt32(3, this.hpEnable_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeSInt32(4, this.hiBitRate_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeSInt32(5, this.inputGain_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.writeSInt32(6, this.outputGain_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                output.writeSInt32(7, this.bypassGain_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                output.writeSInt32(8, this.spaceLevel_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                output.writeSInt32(9, this.centerLevel_);
            }
            // No tag or length is added, since the stored bytes already contain their own tags.
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Mutable collector for Srs3d. Setters store a value and raise its presence bit, clear
         * methods lower it and zero the value, and buildPartial copies the state into a new
         * message. The builder owns its own ints, so it can keep changing after a build without
         * affecting messages already made.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<TechWowHdx2.Srs3d, Builder>
                implements TechWowHdx2.Srs3dOrBuilder {
            /**
             * Same layout as Srs3d.bitField0_, so buildPartial copies each bit to the same
             * position.
             */
            private int bitField0_;
            private int bypassGain_;
            private int centerLevel_;
            private int enable_;
            private int hiBitRate_;
            private int hpEnable_;
            private int inputGain_;
            private int mode_;
            private int outputGain_;
            private int spaceLevel_;

            /**
             * Private; builders are obtained through Srs3d.newBuilder, newBuilderForType or
             * toBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Empty because Srs3d has no nested message fields whose builders would need creating.
             */
            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets the base-class state first, then zeroes each value and masks its bit off;
             * 0xFFFFFFFE clears bit 0 and 0xFFFFFEFF clears bit 8, so afterwards bitField0_ is 0.
             */
            public Builder clear() {
                super.clear();
                this.enable_ = 0;
                this.bitField0_ &= 0xFFFFFFFE;
                this.mode_ = 0;
                this.bitField0_ &= 0xFFFFFFFD;
                this.hpEnable_ = 0;
                this.bitField0_ &= 0xFFFFFFFB;
                this.hiBitRate_ = 0;
                this.bitField0_ &= 0xFFFFFFF7;
                this.inputGain_ = 0;
                this.bitField0_ &= 0xFFFFFFEF;
                this.outputGain_ = 0;
                this.bitField0_ &= 0xFFFFFFDF;
                this.bypassGain_ = 0;
                this.bitField0_ &= 0xFFFFFFBF;
                this.spaceLevel_ = 0;
                this.bitField0_ &= 0xFFFFFF7F;
                this.centerLevel_ = 0;
                this.bitField0_ &= 0xFFFFFEFF;
                return this;
            }

            /**
             * Snapshots the current state with buildPartial and merges it into a new builder; only
             * present fields and unknown bytes carry over, which is the whole state since absent
             * fields are already 0.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Runs buildPartial and then the initialization check; because Srs3d.isInitialized
             * returns true for every instance, this returns the same as buildPartial.
             */
            public TechWowHdx2.Srs3d build() {
                TechWowHdx2.Srs3d result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message through the builder constructor, then copies all nine values
             * unconditionally and each presence bit only if set. The mapping is one to one, so
             * builder bits 0x41 become message bits 0x41.
             */
            public TechWowHdx2.Srs3d buildPartial() {
                TechWowHdx2.Srs3d result = new TechWowHdx2.Srs3d(this);
                int fromBitField0_ = this.bitField0_;
                int toBitField0_ = 0;
                if ((fromBitField0_ & 0x1) == 1) {
                    toBitField0_ |= 0x1;
                }
                result.enable_ = this.enable_;
                if ((fromBitField0_ & 0x2) == 2) {
                    toBitField0_ |= 0x2;
                }
                result.mode_ = this.mode_;
                if ((fromBitField0_ & 0x4) == 4) {
                    toBitField0_ |= 0x4;
                }
                result.hpEnable_ = this.hpEnable_;
                if ((fromBitField0_ & 0x8) == 8) {
                    toBitField0_ |= 0x8;
                }
                result.hiBitRate_ = this.hiBitRate_;
                if ((fromBitField0_ & 0x10) == 16) {
                    toBitField0_ |= 0x10;
                }
                result.inputGain_ = this.inputGain_;
                if ((fromBitField0_ & 0x20) == 32) {
                    toBitField0_ |= 0x20;
                }
                result.outputGain_ = this.outputGain_;
                if ((fromBitField0_ & 0x40) == 64) {
                    toBitField0_ |= 0x40;
                }
                result.bypassGain_ = this.bypassGain_;
                if ((fromBitField0_ & 0x80) == 128) {
                    toBitField0_ |= 0x80;
                }
                result.spaceLevel_ = this.spaceLevel_;
                if ((fromBitField0_ & 0x100) == 256) {
                    toBitField0_ |= 0x100;
                }
                result.centerLevel_ = this.centerLevel_;
                // Presence bits are assigned after all values, completing the message before it is
                // returned.
                result.bitField0_ = toBitField0_;
                return result;
            }

            /**
             * Masks bit 6 (0x40) off, e.g. 0x41 becomes 0x01, and zeroes the value so
             * getBypassGain returns 0 again.
             */
            public Builder clearBypassGain() {
                this.bitField0_ &= 0xFFFFFFBF;
                this.bypassGain_ = 0;
                return this;
            }

            /**
             * 0xFFFFFEFF clears bit 8; afterwards field 9 is neither counted nor written by
             * messages built from here.
             */
            public Builder clearCenterLevel() {
                this.bitField0_ &= 0xFFFFFEFF;
                this.centerLevel_ = 0;
                return this;
            }

            public Builder clearEnable() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.enable_ = 0;
                return this;
            }

            public Builder clearHiBitRate() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.hiBitRate_ = 0;
                return this;
            }

            public Builder clearHpEnable() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.hpEnable_ = 0;
                return this;
            }

            public Builder clearInputGain() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.inputGain_ = 0;
                return this;
            }

            public Builder clearMode() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.mode_ = 0;
                return this;
            }

            public Builder clearOutputGain() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.outputGain_ = 0;
                return this;
            }

            public Builder clearSpaceLevel() {
                this.bitField0_ &= 0xFFFFFF7F;
                this.spaceLevel_ = 0;
                return this;
            }

            /**
             * Returns Srs3d's shared empty instance, which this builder's mergeFrom treats as a
             * no-op input.
             */
            public TechWowHdx2.Srs3d getDefaultInstanceForType() {
                return TechWowHdx2.Srs3d.getDefaultInstance();
            }

            /**
             * Reads the builder's current value, 0 until setBypassGain runs or after
             * clearBypassGain.
             */
            public int getBypassGain() {
                return this.bypassGain_;
            }

            public int getCenterLevel() {
                return this.centerLevel_;
            }

            public int getEnable() {
                return this.enable_;
            }

            public int getHiBitRate() {
                return this.hiBitRate_;
            }

            public int getHpEnable() {
                return this.hpEnable_;
            }

            public int getInputGain() {
                return this.inputGain_;
            }

            public int getMode() {
                return this.mode_;
            }

            public int getOutputGain() {
                return this.outputGain_;
            }

            public int getSpaceLevel() {
                return this.spaceLevel_;
            }

            public boolean hasBypassGain() {
                return (this.bitField0_ & 0x40) == 64;
            }

            public boolean hasEnable() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public boolean hasHiBitRate() {
                return (this.bitField0_ & 0x8) == 8;
            }

            public boolean hasHpEnable() {
                return (this.bitField0_ & 0x4) == 4;
            }

            public boolean hasInputGain() {
                return (this.bitField0_ & 0x10) == 16;
            }

            public boolean hasMode() {
                return (this.bitField0_ & 0x2) == 2;
            }

            public boolean hasOutputGain() {
                return (this.bitField0_ & 0x20) == 32;
            }

            public boolean hasSpaceLevel() {
                return (this.bitField0_ & 0x80) == 128;
            }

            public boolean hasCenterLevel() {
                return (this.bitField0_ & 0x100) == 256;
            }

            /**
             * Always true: Srs3d has no field that must be set before build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Copies each field that other has, overwriting this builder's value, and leaves
             * fields other lacks untouched. Example: builder enable=1 merged with other mode=2
             * gives enable=1, mode=2; if other also had enable=5, enable becomes 5.
             */
            public Builder mergeFrom(TechWowHdx2.Srs3d other) {
                // Reference check only: a different empty Srs3d, such as one parsed from zero
                // bytes, still runs the tests below and just appends its empty unknown bytes.
                if (other == TechWowHdx2.Srs3d.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEnable()) {
                    setEnable(other.getEnable());
                }
                if (other.hasMode()) {
                    setMode(other.getMode());
                }
                if (other.hasHpEnable()) {
                    setHpEnable(other.getHpEnable());
                }
                if (other.hasHiBitRate()) {
                    setHiBitRate(other.getHiBitRate());
                }
                if (other.hasInputGain()) {
                    setInputGain(other.getInputGain());
                }
                if (other.hasOutputGain()) {
                    setOutputGain(other.getOutputGain());
                }
                if (other.hasBypassGain()) {
                    setBypassGain(other.getBypassGain());
                }
                if (other.hasSpaceLevel()) {
                    setSpaceLevel(other.getSpaceLevel());
                }
                if (other.hasCenterLevel()) {
                    setCenterLevel(other.getCenterLevel());
                }
                // Unknown bytes are appended, not replaced, so merging the same message twice
                // repeats them and each copy is written later.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Parses a whole Srs3d from input and merges it into this builder. If the parse
             * throws, the partial message taken from the exception is still merged in finally
             * before the exception leaves, so the builder keeps the fields read before the error.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Stays null if no message was produced at all, in which case nothing is merged.
                TechWowHdx2.Srs3d parsedMessage = null;
                try {
                    parsedMessage = (Srs3d) TechWowHdx2.Srs3d.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The message attached by the parsing constructor's catch blocks, holding
                    // every field read before the error.
                    parsedMessage = (Srs3d) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // Runs on both paths; on success it merges the complete message.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Accepts any int with no range check and raises bit 0x40, so even 0 is written
             * afterwards.
             */
            public Builder setBypassGain(int value) {
                this.bitField0_ |= 0x40;
                this.bypassGain_ = value;
                return this;
            }

            public Builder setCenterLevel(int value) {
                this.bitField0_ |= 0x100;
                this.centerLevel_ = value;
                return this;
            }

            /**
             * Raises bit 0x1; the value is zigzag coded when written, so small negatives such as
             * -1 still take one byte.
             */
            public Builder setEnable(int value) {
                this.bitField0_ |= 0x1;
                this.enable_ = value;
                return this;
            }

            public Builder setHiBitRate(int value) {
                this.bitField0_ |= 0x8;
                this.hiBitRate_ = value;
                return this;
            }

            public Builder setHpEnable(int value) {
                this.bitField0_ |= 0x4;
                this.hpEnable_ = value;
                return this;
            }

            public Builder setInputGain(int value) {
                this.bitField0_ |= 0x10;
                this.inputGain_ = value;
                return this;
            }

            public Builder setMode(int value) {
                this.bitField0_ |= 0x2;
                this.mode_ = value;
                return this;
            }

            public Builder setOutputGain(int value) {
                this.bitField0_ |= 0x20;
                this.outputGain_ = value;
                return this;
            }

            public Builder setSpaceLevel(int value) {
                this.bitField0_ |= 0x80;
                this.spaceLevel_ = value;
                return this;
            }
        }
    }

    /**
     * Flat message of six sint32 settings with field numbers 1 to 6. Its presence bits follow
     * field number, not the Srs3d layout: bypassGain is bit 0x8 here but 0x40 in Srs3d, so masks
     * cannot be copied between the two types.
     */
    public static final class WideSrd
            extends GeneratedMessageLite
            implements TechWowHdx2.WideSrdOrBuilder {
        /**
         * Empty shared instance; WowHdx uses it for an absent widesrd and Builder.mergeFrom skips
         * it by reference.
         */
        private static final WideSrd defaultInstance;
        /**
         * Field 4, so its tag on the wire is 4 << 3 = 32; centerBoostLevel is field 5 and tag 40.
         */
        public static final int BYPASS_GAIN_FIELD_NUMBER = 4;
        public static final int CENTER_BOOST_LEVEL_FIELD_NUMBER = 5;
        public static final int ENABLE_FIELD_NUMBER = 1;
        public static final int HS_HPF_ENABLE_FIELD_NUMBER = 2;
        public static final int INPUT_GAIN_FIELD_NUMBER = 3;
        /**
         * Parser for WideSrd, used by all static parse methods and by WowHdx when its field 2
         * appears.
         */
        public static Parser<WideSrd> PARSER = new AbstractParser<WideSrd>() {
            public TechWowHdx2.WideSrd parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TechWowHdx2.WideSrd(input, extensionRegistry);
            }
        };
        /**
         * Field 6, tag 48, the highest field number this type reads; larger numbers go to unknown
         * bytes.
         */
        public static final int SPEAKER_SEPARATION_LEVEL_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        /**
         * Bit 0 enable, 1 hsHpfEnable, 2 inputGain, 3 bypassGain, 4 centerBoostLevel, 5
         * speakerSeparationLevel; a message with every field set has 0x3F.
         */
        private int bitField0_;
        private int bypassGain_;
        private int centerBoostLevel_;
        private int enable_;
        private int hsHpfEnable_;
        private int inputGain_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int speakerSeparationLevel_;
        /**
         * Unrecognised bytes from parsing or from the builder, written back after the six known
         * fields.
         */
        private final ByteString unknownFields;

        static {
            // Presence bits stay 0 and initFields zeroes the six values, so every has method on
            // the default returns false.
            defaultInstance = new WideSrd(true);
            defaultInstance.initFields();
        }

        /**
         * Parses one WideSrd; each of tags 8 to 48 sets the matching bit and overwrites the value,
         * so the last occurrence of a field wins.
         */
        private WideSrd(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                // Read until tag 0 (end of input); unrecognised fields are kept as unknown fields.
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A tag of 8 means field 1 as a varint; the bit is raised before the read,
                        // so a failed read still leaves it marked.
                        case 8:
                            this.bitField0_ |= 0x1;
                            this.enable_ = input.readSInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 0x2;
                            this.hsHpfEnable_ = input.readSInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 0x4;
                            this.inputGain_ = input.readSInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 0x8;
                            this.bypassGain_ = input.readSInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 0x10;
                            this.centerBoostLevel_ = input.readSInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 0x20;
                            this.speakerSeparationLevel_ = input.readSInt32();
                            break;
                        // Field numbers above 6, or a known number with another wire type, are
                        // kept as unknown bytes rather than rejected.
                        default:
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Carries the partly filled WideSrd to the caller, where
                // Builder.mergeFrom(CodedInputStream) merges it before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * For Builder.buildPartial only; the builder's unknown bytes are adopted and values are
         * copied in afterwards.
         */
        private WideSrd(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only for the static default instance; no input is read.
         */
        private WideSrd(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static WideSrd getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Zeroes all six values; presence bits are left as they are.
         */
        private void initFields() {
            this.enable_ = 0;
            this.hsHpfEnable_ = 0;
            this.inputGain_ = 0;
            this.bypassGain_ = 0;
            this.centerBoostLevel_ = 0;
            this.speakerSeparationLevel_ = 0;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Fresh builder holding prototype's present fields and unknown bytes; the default instance
         * as prototype gives an empty builder.
         */
        public static Builder newBuilder(WideSrd prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length and then that many bytes, so consecutive WideSrd records in one
         * stream can be read one by one; null if the stream has already ended.
         */
        public static WideSrd parseDelimitedFrom(InputStream input)
                throws IOException {
            return (WideSrd) PARSER.parseDelimitedFrom(input);
        }

        public static WideSrd parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (WideSrd) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Whole-input parse; with no required fields, any well-formed bytes produce a message.
         */
        public static WideSrd parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (WideSrd) PARSER.parseFrom(data);
        }

        public static WideSrd parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (WideSrd) PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads to tag 0, so the caller must bound the stream if other data follows the message.
         */
        public static WideSrd parseFrom(CodedInputStream input)
                throws IOException {
            return (WideSrd) PARSER.parseFrom(input);
        }

        public static WideSrd parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (WideSrd) PARSER.parseFrom(input, extensionRegistry);
        }

        public static WideSrd parseFrom(InputStream input)
                throws IOException {
            return (WideSrd) PARSER.parseFrom(input);
        }

        public static WideSrd parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (WideSrd) PARSER.parseFrom(input, extensionRegistry);
        }

        public static WideSrd parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (WideSrd) PARSER.parseFrom(data);
        }

        public static WideSrd parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (WideSrd) PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * 0 when hasBypassGain is false, which is also what an explicit 0 returns.
         */
        public int getBypassGain() {
            return this.bypassGain_;
        }

        public int getCenterBoostLevel() {
            return this.centerBoostLevel_;
        }

        public WideSrd getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getEnable() {
            return this.enable_;
        }

        public int getHsHpfEnable() {
            return this.hsHpfEnable_;
        }

        public int getInputGain() {
            return this.inputGain_;
        }

        public Parser<WideSrd> getParserForType() {
            return PARSER;
        }

        /**
         * Same scheme as Srs3d with six fields. Example: inputGain=-3 and
         * speakerSeparationLevel=100 give (1+1)+(1+2)=5, since -3 zigzags to 5 and 100 to 200,
         * which needs two varint bytes. All six fields at the int extremes make 6×6=36.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeSInt32Size(1, this.enable_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeSInt32Size(2, this.hsHpfEnable_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeSInt32Size(3, this.inputGain_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeSInt32Size(4, this.bypassGain_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeSInt32Size(5, this.centerBoostLevel_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeSInt32Size(6, this.speakerSeparationLevel_);
            }
            // Raw length of the kept unknown bytes, because they are written out unchanged.
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        public int getSpeakerSeparationLevel() {
            return this.speakerSeparationLevel_;
        }

        /**
         * Bit 3 (0x8) here, unlike the 0x40 used for the same name in Srs3d.
         */
        public boolean hasBypassGain() {
            return (this.bitField0_ & 0x8) == 8;
        }

        public boolean hasCenterBoostLevel() {
            return (this.bitField0_ & 0x10) == 16;
        }

        public boolean hasEnable() {
            return (this.bitField0_ & 0x1) == 1;
        }

        public boolean hasHsHpfEnable() {
            return (this.bitField0_ & 0x2) == 2;
        }

        public boolean hasInputGain() {
            return (this.bitField0_ & 0x4) == 4;
        }

        public boolean hasSpeakerSeparationLevel() {
            return (this.bitField0_ & 0x20) == 32;
        }

        /**
         * Nothing is checked for WideSrd, so the first call caches 1 and every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * New builder seeded from this message's present fields; this message stays unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes fields 1 to 6 in order for those present, then the unknown bytes, which therefore
         * end up after the known fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeSInt32(1, this.enable_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeSInt32(2, this.hsHpfEnable_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeSInt32(3, this.inputGain_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeSInt32(4, this.bypassGain_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeSInt32(5, this.centerBoostLevel_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.writeSInt32(6, this.speakerSeparationLevel_);
            }
            // Appended without tag or length; the bytes hold their own tags.
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Mutable collector for WideSrd with its own copies of the six values and presence bits,
         * using the same bit layout as the message.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<TechWowHdx2.WideSrd, Builder>
                implements TechWowHdx2.WideSrdOrBuilder {
            /**
             * Bits mirror WideSrd.bitField0_: 0x1 enable through 0x20 speakerSeparationLevel.
             */
            private int bitField0_;
            private int bypassGain_;
            private int centerBoostLevel_;
            private int enable_;
            private int hsHpfEnable_;
            private int inputGain_;
            private int speakerSeparationLevel_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * After the base reset, each value returns to 0 and its bit is masked off in field
             * order, ending with 0xFFFFFFDF for bit 5.
             */
            public Builder clear() {
                super.clear();
                this.enable_ = 0;
                this.bitField0_ &= 0xFFFFFFFE;
                this.hsHpfEnable_ = 0;
                this.bitField0_ &= 0xFFFFFFFD;
                this.inputGain_ = 0;
                this.bitField0_ &= 0xFFFFFFFB;
                this.bypassGain_ = 0;
                this.bitField0_ &= 0xFFFFFFF7;
                this.centerBoostLevel_ = 0;
                this.bitField0_ &= 0xFFFFFFEF;
                this.speakerSeparationLevel_ = 0;
                this.bitField0_ &= 0xFFFFFFDF;
                return this;
            }

            /**
             * Snapshot via buildPartial, then merge into a new builder; changes to either builder
             * afterwards do not affect the other.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Same result as buildPartial, since WideSrd.isInitialized returns true.
             */
            public TechWowHdx2.WideSrd build() {
                TechWowHdx2.WideSrd result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies six values unconditionally and each presence bit only when set; e.g. builder
             * bits 0x24 (inputGain and speakerSeparationLevel) become the message's bits 0x24.
             */
            public TechWowHdx2.WideSrd buildPartial() {
                TechWowHdx2.WideSrd result = new TechWowHdx2.WideSrd(this);
                int fromBitField0_ = this.bitField0_;
                int toBitField0_ = 0;
                if ((fromBitField0_ & 0x1) == 1) {
                    toBitField0_ |= 0x1;
                }
                result.enable_ = this.enable_;
                if ((fromBitField0_ & 0x2) == 2) {
                    toBitField0_ |= 0x2;
                }
                result.hsHpfEnable_ = this.hsHpfEnable_;
                if ((fromBitField0_ & 0x4) == 4) {
                    toBitField0_ |= 0x4;
                }
                result.inputGain_ = this.inputGain_;
                if ((fromBitField0_ & 0x8) == 8) {
                    toBitField0_ |= 0x8;
                }
                result.bypassGain_ = this.bypassGain_;
                if ((fromBitField0_ & 0x10) == 16) {
                    toBitField0_ |= 0x10;
                }
                result.centerBoostLevel_ = this.centerBoostLevel_;
                if ((fromBitField0_ & 0x20) == 32) {
                    toBitField0_ |= 0x20;
                }
                result.speakerSeparationLevel_ = this.speakerSeparationLevel_;
                result.bitField0_ = toBitField0_;
                return result;
            }

            /**
             * 0xFFFFFFF7 masks bit 3, so bypassGain is no longer written.
             */
            public Builder clearBypassGain() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.bypassGain_ = 0;
                return this;
            }

            public Builder clearCenterBoostLevel() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.centerBoostLevel_ = 0;
                return this;
            }

            public Builder clearEnable() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.enable_ = 0;
                return this;
            }

            public Builder clearHsHpfEnable() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.hsHpfEnable_ = 0;
                return this;
            }

            public Builder clearInputGain() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.inputGain_ = 0;
                return this;
            }

            public Builder clearSpeakerSeparationLevel() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.speakerSeparationLevel_ = 0;
                return this;
            }

            public int getBypassGain() {
                return this.bypassGain_;
            }

            public int getCenterBoostLevel() {
                return this.centerBoostLevel_;
            }

            /**
             * Shared empty WideSrd; merging it is a no-op.
             */
            public TechWowHdx2.WideSrd getDefaultInstanceForType() {
                return TechWowHdx2.WideSrd.getDefaultInstance();
            }

            public int getEnable() {
                return this.enable_;
            }

            public int getHsHpfEnable() {
                return this.hsHpfEnable_;
            }

            public int getInputGain() {
                return this.inputGain_;
            }

            public int getSpeakerSeparationLevel() {
                return this.speakerSeparationLevel_;
            }

            public boolean hasBypassGain() {
                return (this.bitField0_ & 0x8) == 8;
            }

            public boolean hasCenterBoostLevel() {
                return (this.bitField0_ & 0x10) == 16;
            }

            public boolean hasEnable() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public boolean hasHsHpfEnable() {
                return (this.bitField0_ & 0x2) == 2;
            }

            public boolean hasInputGain() {
                return (this.bitField0_ & 0x4) == 4;
            }

            public boolean hasSpeakerSeparationLevel() {
                return (this.bitField0_ & 0x20) == 32;
            }

            /**
             * Always true: no WideSrd field is required.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Overwrites this builder's value for each field other has; fields other lacks keep
             * their current values.
             */
            public Builder mergeFrom(TechWowHdx2.WideSrd other) {
                if (other == TechWowHdx2.WideSrd.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEnable()) {
                    setEnable(other.getEnable());
                }
                if (other.hasHsHpfEnable()) {
                    setHsHpfEnable(other.getHsHpfEnable());
                }
                if (other.hasInputGain()) {
                    setInputGain(other.getInputGain());
                }
                if (other.hasBypassGain()) {
                    setBypassGain(other.getBypassGain());
                }
                if (other.hasCenterBoostLevel()) {
                    setCenterBoostLevel(other.getCenterBoostLevel());
                }
                if (other.hasSpeakerSeparationLevel()) {
                    setSpeakerSeparationLevel(other.getSpeakerSeparationLevel());
                }
                // Appends other's unknown bytes after this builder's own, so repeated merges
                // repeat them.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Parse then merge; on a parse error the partial WideSrd from the exception is merged
             * first and the exception is then rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TechWowHdx2.WideSrd parsedMessage = null;
                try {
                    parsedMessage = (WideSrd) TechWowHdx2.WideSrd.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WideSrd) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Null only when parsing produced nothing; a partial result is merged even
                    // though an exception is in flight.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * No range check; raises bit 0x8 so the value, even 0, is written.
             */
            public Builder setBypassGain(int value) {
                this.bitField0_ |= 0x8;
                this.bypassGain_ = value;
                return this;
            }

            public Builder setCenterBoostLevel(int value) {
                this.bitField0_ |= 0x10;
                this.centerBoostLevel_ = value;
                return this;
            }

            public Builder setEnable(int value) {
                this.bitField0_ |= 0x1;
                this.enable_ = value;
                return this;
            }

            public Builder setHsHpfEnable(int value) {
                this.bitField0_ |= 0x2;
                this.hsHpfEnable_ = value;
                return this;
            }

            public Builder setInputGain(int value) {
                this.bitField0_ |= 0x4;
                this.inputGain_ = value;
                return this;
            }

            /**
             * Raises bit 0x20; a value of 100 is written as zigzag 200, two bytes after the
             * one-byte tag 48.
             */
            public Builder setSpeakerSeparationLevel(int value) {
                this.bitField0_ |= 0x20;
                this.speakerSeparationLevel_ = value;
                return this;
            }
        }
    }

    /**
     * Flat message of fourteen sint32 settings, field numbers 1 to 14, presence bits 0x1 through
     * 0x2000 in field-number order. The field constants below are listed by name, not by number,
     * while the parser, size and write code all go in number order.
     */
    public static final class Tbhd
            extends GeneratedMessageLite
            implements TechWowHdx2.TbhdOrBuilder {
        /**
         * Shared empty Tbhd, used for WowHdx's absent tbhd and as the no-op input to
         * Builder.mergeFrom.
         */
        private static final Tbhd defaultInstance;
        /**
         * Field 6, tag 48; the constants run alphabetically, so neighbouring lines do not have
         * neighbouring numbers.
         */
        public static final int ANALYSIS_SIZE_FIELD_NUMBER = 6;
        /**
         * Field 14, the highest here; its tag 112 still fits in one byte, as the tag of any field
         * number up to 15 does.
         */
        public static final int BASS_CLARITY_LEVEL_FIELD_NUMBER = 14;
        public static final int BYPASS_GAIN_FIELD_NUMBER = 10;
        public static final int COMP_LEVEL_FIELD_NUMBER = 12;
        public static final int ENABLE_FIELD_NUMBER = 1;
        public static final int INPUT_GAIN_FIELD_NUMBER = 8;
        public static final int LEVEL_FIELD_NUMBER = 11;
        public static final int LI_ENABLE_FIELD_NUMBER = 3;
        public static final int MODE_FIELD_NUMBER = 2;
        public static final int OUTPUT_GAIN_FIELD_NUMBER = 9;
        public static final int OUTPUT_OPTION_FIELD_NUMBER = 7;
        public static final int REF_GAIN_FIELD_NUMBER = 13;
        public static final int SPEAKER_SIZE_FIELD_NUMBER = 5;
        public static final int SA_ENABLE_FIELD_NUMBER = 4;
        /**
         * Parser for Tbhd, behind all static parse methods and WowHdx field 3.
         */
        public static Parser<Tbhd> PARSER = new AbstractParser<Tbhd>() {
            public TechWowHdx2.Tbhd parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TechWowHdx2.Tbhd(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private int analysisSize_;
        private int bassClarityLevel_;
        /**
         * Bit n-1 for field n: 0x1 enable, 0x20 analysisSize, 0x200 bypassGain, 0x2000
         * bassClarityLevel; a message with all fields set has 0x3FFF.
         */
        private int bitField0_;
        private int bypassGain_;
        private int compLevel_;
        private int enable_;
        private int inputGain_;
        private int level_;
        private int liEnable_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int mode_;
        private int outputGain_;
        private int outputOption_;
        private int refGain_;
        private int saEnable_;
        private int speakerSize_;
        /**
         * Unrecognised bytes from parsing or the builder, written after the fourteen known fields.
         */
        private final ByteString unknownFields;

        static {
            // With bits at 0 and values zeroed by initFields, the default answers false to every
            // has method.
            defaultInstance = new Tbhd(true);
            defaultInstance.initFields();
        }

        /**
         * Parses one Tbhd; tags 8 through 112 each set one bit and overwrite one value, so a
         * repeated field keeps its last value.
         */
        private Tbhd(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                // Read until tag 0 (end of input); unrecognised fields are kept as unknown fields.
                boolean done = false;
                while (!done) {
                    // Example: a tag of 88 is field 11 as a varint, read into level with bit
                    // 0x400.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 0x1;
                            this.enable_ = input.readSInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 0x2;
                            this.mode_ = input.readSInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 0x4;
                            this.liEnable_ = input.readSInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 0x8;
                            this.saEnable_ = input.readSInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 0x10;
                            this.speakerSize_ = input.readSInt32();
                            break;
                        case 48:
                            this.bitField0_ |= 0x20;
                            this.analysisSize_ = input.readSInt32();
                            break;
                        case 56:
                            this.bitField0_ |= 0x40;
                            this.outputOption_ = input.readSInt32();
                            break;
                        case 64:
                            this.bitField0_ |= 0x80;
                            this.inputGain_ = input.readSInt32();
                            break;
                        case 72:
                            this.bitField0_ |= 0x100;
                            this.outputGain_ = input.readSInt32();
                            break;
                        case 80:
                            this.bitField0_ |= 0x200;
                            this.bypassGain_ = input.readSInt32();
                            break;
                        case 88:
                            this.bitField0_ |= 0x400;
                            this.level_ = input.readSInt32();
                            break;
                        case 96:
                            this.bitField0_ |= 0x800;
                            this.compLevel_ = input.readSInt32();
                            break;
                        case 104:
                            this.bitField0_ |= 0x1000;
                            this.refGain_ = input.readSInt32();
                            break;
                        // Tag 112 is field 14; a field 15 or higher falls to the default branch
                        // and is stored as unknown bytes.
                        case 112:
                            this.bitField0_ |= 0x2000;
                            this.bassClarityLevel_ = input.readSInt32();
                            break;
                        // Keeps unrecognised or mistyped fields as unknown bytes; a false return
                        // from parseUnknownField, on an end-group tag, ends this message.
                        default:
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Gives the caller the partially read Tbhd along with the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * For Builder.buildPartial, which copies values and bits in right after.
         */
        private Tbhd(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only for the static default instance.
         */
        private Tbhd(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static Tbhd getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * All fourteen values to 0; bits untouched.
         */
        private void initFields() {
            this.enable_ = 0;
            this.mode_ = 0;
            this.liEnable_ = 0;
            this.saEnable_ = 0;
            this.speakerSize_ = 0;
            this.analysisSize_ = 0;
            this.outputOption_ = 0;
            this.inputGain_ = 0;
            this.outputGain_ = 0;
            this.bypassGain_ = 0;
            this.level_ = 0;
            this.compLevel_ = 0;
            this.refGain_ = 0;
            this.bassClarityLevel_ = 0;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Builder seeded with the present fields and unknown bytes of prototype.
         */
        public static Builder newBuilder(Tbhd prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Length-prefixed read for Tbhd records stored back to back; null when the stream has
         * already ended.
         */
        public static Tbhd parseDelimitedFrom(InputStream input)
                throws IOException {
            return (Tbhd) PARSER.parseDelimitedFrom(input);
        }

        public static Tbhd parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (Tbhd) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Tbhd parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (Tbhd) PARSER.parseFrom(data);
        }

        public static Tbhd parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Tbhd) PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads until tag 0, so the stream must be limited first if more data follows.
         */
        public static Tbhd parseFrom(CodedInputStream input)
                throws IOException {
            return (Tbhd) PARSER.parseFrom(input);
        }

        public static Tbhd parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (Tbhd) PARSER.parseFrom(input, extensionRegistry);
        }

        public static Tbhd parseFrom(InputStream input)
                throws IOException {
            return (Tbhd) PARSER.parseFrom(input);
        }

        public static Tbhd parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (Tbhd) PARSER.parseFrom(input, extensionRegistry);
        }

        public static Tbhd parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (Tbhd) PARSER.parseFrom(data);
        }

        public static Tbhd parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Tbhd) PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Field 6; 0 whenever hasAnalysisSize is false.
         */
        public int getAnalysisSize() {
            return this.analysisSize_;
        }

        public int getBassClarityLevel() {
            return this.bassClarityLevel_;
        }

        public int getBypassGain() {
            return this.bypassGain_;
        }

        public int getCompLevel() {
            return this.compLevel_;
        }

        public Tbhd getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getEnable() {
            return this.enable_;
        }

        public int getInputGain() {
            return this.inputGain_;
        }

        public int getLevel() {
            return this.level_;
        }

        public int getLiEnable() {
            return this.liEnable_;
        }

        public int getMode() {
            return this.mode_;
        }

        public int getOutputGain() {
            return this.outputGain_;
        }

        public int getOutputOption() {
            return this.outputOption_;
        }

        /**
         * Returns the static PARSER for generic parsing.
         */
        public Parser<Tbhd> getParserForType() {
            return PARSER;
        }

        public int getRefGain() {
            return this.refGain_;
        }

        public int getSaEnable() {
            return this.saEnable_;
        }

        /**
         * One tag byte plus zigzag value length per present field, then unknown bytes. Example:
         * speakerSize=2 and level=-65 give (1+1)+(1+2)=5, since 2 zigzags to 4 and -65 to 129,
         * which needs two bytes. Fourteen fields at the int extremes give 14×6=84.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeSInt32Size(1, this.enable_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeSInt32Size(2, this.mode_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeSInt32Size(3, this.liEnable_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeSInt32Size(4, this.saEnable_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeSInt32Size(5, this.speakerSize_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeSInt32Size(6, this.analysisSize_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                size += CodedOutputStream.computeSInt32Size(7, this.outputOption_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                size += CodedOutputStream.computeSInt32Size(8, this.inputGain_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                size += CodedOutputStream.computeSInt32Size(9, this.outputGain_);
            }
            if ((this.bitField0_ & 0x200) == 512) {
                size += CodedOutputStream.computeSInt32Size(10, this.bypassGain_);
            }
            if ((this.bitField0_ & 0x400) == 1024) {
                size += CodedOutputStream.computeSInt32Size(11, this.level_);
            }
            if ((this.bitField0_ & 0x800) == 2048) {
                size += CodedOutputStream.computeSInt32Size(12, this.compLevel_);
            }
            if ((this.bitField0_ & 0x1000) == 4096) {
                size += CodedOutputStream.computeSInt32Size(13, this.refGain_);
            }
            // Last of the fourteen tests; after it only unknown bytes are added before caching.
            if ((this.bitField0_ & 0x2000) == 8192) {
                size += CodedOutputStream.computeSInt32Size(14, this.bassClarityLevel_);
            }
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        public int getSpeakerSize() {
            return this.speakerSize_;
        }

        /**
         * Bit 5 (0x20) for field 6.
         */
        public boolean hasAnalysisSize() {
            return (this.bitField0_ & 0x20) == 32;
        }

        public boolean hasBassClarityLevel() {
            return (this.bitField0_ & 0x2000) == 8192;
        }

        public boolean hasBypassGain() {
            return (this.bitField0_ & 0x200) == 512;
        }

        public boolean hasCompLevel() {
            return (this.bitField0_ & 0x800) == 2048;
        }

        public boolean hasEnable() {
            return (this.bitField0_ & 0x1) == 1;
        }

        public boolean hasInputGain() {
            return (this.bitField0_ & 0x80) == 128;
        }

        public boolean hasLevel() {
            return (this.bitField0_ & 0x400) == 1024;
        }

        public boolean hasLiEnable() {
            return (this.bitField0_ & 0x4) == 4;
        }

        public boolean hasMode() {
            return (this.bitField0_ & 0x2) == 2;
        }

        public boolean hasOutputGain() {
            return (this.bitField0_ & 0x100) == 256;
        }

        public boolean hasOutputOption() {
            return (this.bitField0_ & 0x40) == 64;
        }

        public boolean hasRefGain() {
            return (this.bitField0_ & 0x1000) == 4096;
        }

        public boolean hasSaEnable() {
            return (this.bitField0_ & 0x8) == 8;
        }

        public boolean hasSpeakerSize() {
            return (this.bitField0_ & 0x10) == 16;
        }

        /**
         * No required fields, so the first call caches 1 and every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder seeded from this message; the message itself is unaffected by later edits.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes present fields 1 to 14 in number order, then the unknown bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                output.writeSInt32(1, this.enable_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeSInt32(2, this.mode_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeSInt32(3, this.liEnable_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeSInt32(4, this.saEnable_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeSInt32(5, this.speakerSize_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.writeSInt32(6, this.analysisSize_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                output.writeSInt32(7, this.outputOption_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                output.writeSInt32(8, this.inputGain_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                output.writeSInt32(9, this.outputGain_);
            }
            if ((this.bitField0_ & 0x200) == 512) {
                output.writeSInt32(10, this.bypassGain_);
            }
            if ((this.bitField0_ & 0x400) == 1024) {
                output.writeSInt32(11, this.level_);
            }
            if ((this.bitField0_ & 0x800) == 2048) {
                output.writeSInt32(12, this.compLevel_);
            }
            if ((this.bitField0_ & 0x1000) == 4096) {
                output.writeSInt32(13, this.refGain_);
            }
            if ((this.bitField0_ & 0x2000) == 8192) {
                output.writeSInt32(14, this.bassClarityLevel_);
            }
            // Raw append, no tag or length added.
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Mutable collector for Tbhd: fourteen values and a presence word laid out like the
         * message's, copied across by buildPartial.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<TechWowHdx2.Tbhd, Builder>
                implements TechWowHdx2.TbhdOrBuilder {
            private int analysisSize_;
            private int bassClarityLevel_;
            /**
             * Mirrors Tbhd.bitField0_ so bits copy to the same positions.
             */
            private int bitField0_;
            private int bypassGain_;
            private int compLevel_;
            private int enable_;
            private int inputGain_;
            private int level_;
            private int liEnable_;
            private int mode_;
            private int outputGain_;
            private int outputOption_;
            private int refGain_;
            private int saEnable_;
            private int speakerSize_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Base reset, then each value is zeroed and its bit masked off in field order, from
             * 0xFFFFFFFE for bit 0 to 0xFFFFDFFF for bit 13.
             */
            public Builder clear() {
                super.clear();
                this.enable_ = 0;
                this.bitField0_ &= 0xFFFFFFFE;
                this.mode_ = 0;
                this.bitField0_ &= 0xFFFFFFFD;
                this.liEnable_ = 0;
                this.bitField0_ &= 0xFFFFFFFB;
                this.saEnable_ = 0;
                this.bitField0_ &= 0xFFFFFFF7;
                this.speakerSize_ = 0;
                this.bitField0_ &= 0xFFFFFFEF;
                this.analysisSize_ = 0;
                this.bitField0_ &= 0xFFFFFFDF;
                this.outputOption_ = 0;
                this.bitField0_ &= 0xFFFFFFBF;
                this.inputGain_ = 0;
                this.bitField0_ &= 0xFFFFFF7F;
                this.outputGain_ = 0;
                this.bitField0_ &= 0xFFFFFEFF;
                this.bypassGain_ = 0;
                this.bitField0_ &= 0xFFFFFDFF;
                this.level_ = 0;
                this.bitField0_ &= 0xFFFFFBFF;
                this.compLevel_ = 0;
                this.bitField0_ &= 0xFFFFF7FF;
                this.refGain_ = 0;
                this.bitField0_ &= 0xFFFFEFFF;
                this.bassClarityLevel_ = 0;
                this.bitField0_ &= 0xFFFFDFFF;
                return this;
            }

            /**
             * Snapshot and merge into a fresh builder; the two builders are independent
             * afterwards.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Returns what buildPartial returns, because Tbhd.isInitialized is always true.
             */
            public TechWowHdx2.Tbhd build() {
                TechWowHdx2.Tbhd result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values copied unconditionally, bits only when set; e.g. builder bits 0x2401 (enable,
             * level, bassClarityLevel) become message bits 0x2401.
             */
            public TechWowHdx2.Tbhd buildPartial() {
                TechWowHdx2.Tbhd result = new TechWowHdx2.Tbhd(this);
                int fromBitField0_ = this.bitField0_;
                int toBitField0_ = 0;
                if ((fromBitField0_ & 0x1) == 1) {
                    toBitField0_ |= 0x1;
                }
                result.enable_ = this.enable_;
                if ((fromBitField0_ & 0x2) == 2) {
                    toBitField0_ |= 0x2;
                }
                result.mode_ = this.mode_;
                if ((fromBitField0_ & 0x4) == 4) {
                    toBitField0_ |= 0x4;
                }
                result.liEnable_ = this.liEnable_;
                if ((fromBitField0_ & 0x8) == 8) {
                    toBitField0_ |= 0x8;
                }
                result.saEnable_ = this.saEnable_;
                if ((fromBitField0_ & 0x10) == 16) {
                    toBitField0_ |= 0x10;
                }
                result.speakerSize_ = this.speakerSize_;
                if ((fromBitField0_ & 0x20) == 32) {
                    toBitField0_ |= 0x20;
                }
                result.analysisSize_ = this.analysisSize_;
                if ((fromBitField0_ & 0x40) == 64) {
                    toBitField0_ |= 0x40;
                }
                result.outputOption_ = this.outputOption_;
                if ((fromBitField0_ & 0x80) == 128) {
                    toBitField0_ |= 0x80;
                }
                result.inputGain_ = this.inputGain_;
                if ((fromBitField0_ & 0x100) == 256) {
                    toBitField0_ |= 0x100;
                }
                result.outputGain_ = this.outputGain_;
                if ((fromBitField0_ & 0x200) == 512) {
                    toBitField0_ |= 0x200;
                }
                result.bypassGain_ = this.bypassGain_;
                if ((fromBitField0_ & 0x400) == 1024) {
                    toBitField0_ |= 0x400;
                }
                result.level_ = this.level_;
                if ((fromBitField0_ & 0x800) == 2048) {
                    toBitField0_ |= 0x800;
                }
                result.compLevel_ = this.compLevel_;
                if ((fromBitField0_ & 0x1000) == 4096) {
                    toBitField0_ |= 0x1000;
                }
                result.refGain_ = this.refGain_;
                if ((fromBitField0_ & 0x2000) == 8192) {
                    toBitField0_ |= 0x2000;
                }
                result.bassClarityLevel_ = this.bassClarityLevel_;
                // Bits go in last, once all values are in place.
                result.bitField0_ = toBitField0_;
                return result;
            }

            /**
             * 0xFFFFFFDF masks bit 5, so analysisSize stops being written.
             */
            public Builder clearAnalysisSize() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.analysisSize_ = 0;
                return this;
            }

            /**
             * 0xFFFFDFFF masks bit 13, the highest bit this type uses.
             */
            public Builder clearBassClarityLevel() {
                this.bitField0_ &= 0xFFFFDFFF;
                this.bassClarityLevel_ = 0;
                return this;
            }

            public Builder clearBypassGain() {
                this.bitField0_ &= 0xFFFFFDFF;
                this.bypassGain_ = 0;
                return this;
            }

            public Builder clearCompLevel() {
                this.bitField0_ &= 0xFFFFF7FF;
                this.compLevel_ = 0;
                return this;
            }

            public Builder clearEnable() {
                this.bitField0_ &= 0xFFFFFFFE;
                this.enable_ = 0;
                return this;
            }

            public Builder clearInputGain() {
                this.bitField0_ &= 0xFFFFFF7F;
                this.inputGain_ = 0;
                return this;
            }

            public Builder clearLevel() {
                this.bitField0_ &= 0xFFFFFBFF;
                this.level_ = 0;
                return this;
            }

            public Builder clearLiEnable() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.liEnable_ = 0;
                return this;
            }

            public Builder clearMode() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.mode_ = 0;
                return this;
            }

            public Builder clearOutputGain() {
                this.bitField0_ &= 0xFFFFFEFF;
                this.outputGain_ = 0;
                return this;
            }

            public Builder clearOutputOption() {
                this.bitField0_ &= 0xFFFFFFBF;
                this.outputOption_ = 0;
                return this;
            }

            public Builder clearRefGain() {
                this.bitField0_ &= 0xFFFFEFFF;
                this.refGain_ = 0;
                return this;
            }

            public Builder clearSaEnable() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.saEnable_ = 0;
                return this;
            }

            public Builder clearSpeakerSize() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.speakerSize_ = 0;
                return this;
            }

            public int getAnalysisSize() {
                return this.analysisSize_;
            }

            public int getBassClarityLevel() {
                return this.bassClarityLevel_;
            }

            public int getBypassGain() {
                return this.bypassGain_;
            }

            public int getCompLevel() {
                return this.compLevel_;
            }

            /**
             * Shared empty Tbhd; mergeFrom ignores it by reference.
             */
            public TechWowHdx2.Tbhd getDefaultInstanceForType() {
                return TechWowHdx2.Tbhd.getDefaultInstance();
            }

            public int getEnable() {
                return this.enable_;
            }

            public int getInputGain() {
                return this.inputGain_;
            }

            public int getLevel() {
                return this.level_;
            }

            public int getLiEnable() {
                return this.liEnable_;
            }

            public int getMode() {
                return this.mode_;
            }

            public int getOutputGain() {
                return this.outputGain_;
            }

            public int getOutputOption() {
                return this.outputOption_;
            }

            public int getRefGain() {
                return this.refGain_;
            }

            public int getSaEnable() {
                return this.saEnable_;
            }

            public int getSpeakerSize() {
                return this.speakerSize_;
            }

            public boolean hasAnalysisSize() {
                return (this.bitField0_ & 0x20) == 32;
            }

            public boolean hasBassClarityLevel() {
                return (this.bitField0_ & 0x2000) == 8192;
            }

            public boolean hasBypassGain() {
                return (this.bitField0_ & 0x200) == 512;
            }

            public boolean hasCompLevel() {
                return (this.bitField0_ & 0x800) == 2048;
            }

            public boolean hasEnable() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public boolean hasInputGain() {
                return (this.bitField0_ & 0x80) == 128;
            }

            public boolean hasLevel() {
                return (this.bitField0_ & 0x400) == 1024;
            }

            public boolean hasLiEnable() {
                return (this.bitField0_ & 0x4) == 4;
            }

            public boolean hasMode() {
                return (this.bitField0_ & 0x2) == 2;
            }

            public boolean hasOutputGain() {
                return (this.bitField0_ & 0x100) == 256;
            }

            public boolean hasOutputOption() {
                return (this.bitField0_ & 0x40) == 64;
            }

            public boolean hasRefGain() {
                return (this.bitField0_ & 0x1000) == 4096;
            }

            public boolean hasSaEnable() {
                return (this.bitField0_ & 0x8) == 8;
            }

            public boolean hasSpeakerSize() {
                return (this.bitField0_ & 0x10) == 16;
            }

            /**
             * Always true: no Tbhd field must be set.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Each field present in other overwrites this builder's value; absent ones leave it as
             * is.
             */
            public Builder mergeFrom(TechWowHdx2.Tbhd other) {
                if (other == TechWowHdx2.Tbhd.getDefaultInstance()) {
                    return this;
                }
                if (other.hasEnable()) {
                    setEnable(other.getEnable());
                }
                if (other.hasMode()) {
                    setMode(other.getMode());
                }
                if (other.hasLiEnable()) {
                    setLiEnable(other.getLiEnable());
                }
                if (other.hasSaEnable()) {
                    setSaEnable(other.getSaEnable());
                }
                if (other.hasSpeakerSize()) {
                    setSpeakerSize(other.getSpeakerSize());
                }
                if (other.hasAnalysisSize()) {
                    setAnalysisSize(other.getAnalysisSize());
                }
                if (other.hasOutputOption()) {
                    setOutputOption(other.getOutputOption());
                }
                if (other.hasInputGain()) {
                    setInputGain(other.getInputGain());
                }
                if (other.hasOutputGain()) {
                    setOutputGain(other.getOutputGain());
                }
                if (other.hasBypassGain()) {
                    setBypassGain(other.getBypassGain());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasCompLevel()) {
                    setCompLevel(other.getCompLevel());
                }
                if (other.hasRefGain()) {
                    setRefGain(other.getRefGain());
                }
                if (other.hasBassClarityLevel()) {
                    setBassClarityLevel(other.getBassClarityLevel());
                }
                // Unknown bytes are appended, so they accumulate across merges.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Parse then merge; on error, merges the partial Tbhd from the exception before
             * rethrowing.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TechWowHdx2.Tbhd parsedMessage = null;
                try {
                    parsedMessage = (Tbhd) TechWowHdx2.Tbhd.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Tbhd) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Raises bit 0x20; any int is accepted.
             */
            public Builder setAnalysisSize(int value) {
                this.bitField0_ |= 0x20;
                this.analysisSize_ = value;
                return this;
            }

            /**
             * Raises bit 0x2000 for field 14.
             */
            public Builder setBassClarityLevel(int value) {
                this.bitField0_ |= 0x2000;
                this.bassClarityLevel_ = value;
                return this;
            }

            public Builder setBypassGain(int value) {
                this.bitField0_ |= 0x200;
                this.bypassGain_ = value;
                return this;
            }

            public Builder setCompLevel(int value) {
                this.bitField0_ |= 0x800;
                this.compLevel_ = value;
                return this;
            }

            public Builder setEnable(int value) {
                this.bitField0_ |= 0x1;
                this.enable_ = value;
                return this;
            }

            public Builder setInputGain(int value) {
                this.bitField0_ |= 0x80;
                this.inputGain_ = value;
                return this;
            }

            public Builder setLevel(int value) {
                this.bitField0_ |= 0x400;
                this.level_ = value;
                return this;
            }

            public Builder setLiEnable(int value) {
                this.bitField0_ |= 0x4;
                this.liEnable_ = value;
                return this;
            }

            public Builder setMode(int value) {
                this.bitField0_ |= 0x2;
                this.mode_ = value;
                return this;
            }

            public Builder setOutputGain(int value) {
                this.bitField0_ |= 0x100;
                this.outputGain_ = value;
                return this;
            }

            public Builder setOutputOption(int value) {
                this.bitField0_ |= 0x40;
                this.outputOption_ = value;
                return this;
            }

            public Builder setRefGain(int value) {
                this.bitField0_ |= 0x1000;
                this.refGain_ = value;
                return this;
            }

            public Builder setSaEnable(int value) {
                this.bitField0_ |= 0x8;
                this.saEnable_ = value;
                return this;
            }

            public Builder setSpeakerSize(int value) {
                this.bitField0_ |= 0x10;
                this.speakerSize_ = value;
                return this;
            }
        }
    }

    /**
     * Read-only view shared by Tbhd and Tbhd.Builder; each getX gives 0 whenever the matching hasX
     * is false.
     */
    public interface TbhdOrBuilder
            extends MessageLiteOrBuilder {
        int getAnalysisSize();

        int getBassClarityLevel();

        int getBypassGain();

        int getCompLevel();

        int getEnable();

        int getInputGain();

        int getLevel();

        int getLiEnable();

        int getMode();

        int getOutputGain();

        int getOutputOption();

        int getRefGain();

        int getSaEnable();

        int getSpeakerSize();

        /**
         * Presence for field 6; tells an explicit 0 from an absent value.
         */
        boolean hasAnalysisSize();

        boolean hasBassClarityLevel();

        boolean hasBypassGain();

        boolean hasCompLevel();

        boolean hasEnable();

        boolean hasInputGain();

        boolean hasLevel();

        boolean hasLiEnable();

        boolean hasMode();

        boolean hasOutputGain();

        boolean hasOutputOption();

        boolean hasRefGain();

        boolean hasSaEnable();

        boolean hasSpeakerSize();
    }

    /**
     * Read-only view shared by WideSrd and its Builder, with the same pairing of has and get as
     * the other views.
     */
    public interface WideSrdOrBuilder
            extends MessageLiteOrBuilder {
        int getBypassGain();

        int getCenterBoostLevel();

        int getEnable();

        int getHsHpfEnable();

        int getInputGain();

        int getSpeakerSeparationLevel();

        boolean hasBypassGain();

        boolean hasCenterBoostLevel();

        boolean hasEnable();

        boolean hasHsHpfEnable();

        boolean hasInputGain();

        boolean hasSpeakerSeparationLevel();
    }

    /**
     * Top-level message: fields 1 to 3 hold one Srs3d, WideSrd and Tbhd each, and fields 10 to 20
     * hold eleven sint32 settings. Presence bits run 0x1 to 0x4 for the three sub-messages and 0x8
     * to 0x2000 for the scalars, in field-number order. Sub-messages are length-delimited on the
     * wire, and a repeated one is merged rather than replaced.
     */
    public static final class WowHdx
            extends GeneratedMessageLite
            implements TechWowHdx2.WowHdxOrBuilder {
        /**
         * Field 18; as for any field number of 16 or more, its tag (144) needs two varint bytes.
         */
        public static final int BYPASS_GAIN_FIELD_NUMBER = 18;
        public static final int CROSSOVER_ENABLE_FIELD_NUMBER = 12;
        public static final int DEF_ENABLE_FIELD_NUMBER = 14;
        public static final int DEF_LEVEL_FIELD_NUMBER = 19;
        /**
         * Shared empty WowHdx whose three sub-message fields point at the sub-types' own default
         * instances.
         */
        private static final WowHdx defaultInstance;
        public static final int ENABLE_FIELD_NUMBER = 10;
        public static final int ENHANCE_MODE_FIELD_NUMBER = 11;
        public static final int FOCUS_ENABLE_FIELD_NUMBER = 15;
        public static final int FOCUS_LEVEL_FIELD_NUMBER = 20;
        public static final int HPF_ENABLE_FIELD_NUMBER = 13;
        public static final int INPUT_GAIN_FIELD_NUMBER = 16;
        /**
         * Parser behind all static WowHdx parse methods; nested fields are parsed by the
         * sub-types' PARSERs.
         */
        public static Parser<WowHdx> PARSER = new AbstractParser<WowHdx>() {
            public TechWowHdx2.WowHdx parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TechWowHdx2.WowHdx(input, extensionRegistry);
            }
        };
        public static final int OUTPUT_GAIN_FIELD_NUMBER = 17;
        /**
         * Fields 1, 2 and 3 carry sub-messages with wire type 2, hence tags 10, 18 and 26.
         */
        public static final int SRS3D_FIELD_NUMBER = 1;
        public static final int TBHD_FIELD_NUMBER = 3;
        public static final int WIDESRD_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * 0x1 srs3D, 0x2 widesrd, 0x4 tbhd, then 0x8 enable (field 10) up to 0x2000 focusLevel
         * (field 20).
         */
        private int bitField0_;
        private int bypassGain_;
        private int crossoverEnable_;
        private int defEnable_;
        private int defLevel_;
        private int enable_;
        private int enhanceMode_;
        private int focusEnable_;
        private int focusLevel_;
        private int hpfEnable_;
        private int inputGain_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int outputGain_;
        /**
         * Holds the default Srs3d rather than null when absent, because initFields fills it before
         * any parsing and in the default instance.
         */
        private Srs3d srs3D_;
        private Tbhd tbhd_;
        /**
         * Unrecognised bytes kept from parsing or the builder and written after fields 1 to 20.
         */
        private final ByteString unknownFields;
        private WideSrd widesrd_;

        static {
            // initFields here also reads the three sub-types' defaults, which initialises those
            // classes first.
            defaultInstance = new WowHdx(true);
            defaultInstance.initFields();
        }

        /**
         * Parses one WowHdx; sub-messages go through readMessage with their own parsers, scalar
         * tags 80 to 160 set bits 0x8 to 0x2000, and other tags become unknown bytes.
         */
        private WowHdx(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                // Read until tag 0 (end of input); a repeated sub-message is merged into the one already read.
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited.
                        case 10: {
                            TechWowHdx2.Srs3d.Builder subBuilder = null;
                            // Only when a Srs3d was already read: its contents go into a builder
                            // so the new occurrence can be merged onto it.
                            if ((this.bitField0_ & 0x1) == 1) {
                                subBuilder = this.srs3D_.toBuilder();
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes with Srs3d's parser; an error there reaches the catch blocks
                            // with the earlier srs3D_ and bit still in place.
                            this.srs3D_ = ((Srs3d) input.readMessage(TechWowHdx2.Srs3d.PARSER, extensionRegistry));
                            // Merging keeps the earlier fields and lets the new ones win: first
                            // enable=1, then mode=2 gives both; first enable=1, then enable=3
                            // gives 3.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.srs3D_);
                                this.srs3D_ = subBuilder.buildPartial();
                            }
                            // Bit set only after the nested read succeeds, unlike the scalar
                            // cases, so a failed nested read does not mark the field present.
                            this.bitField0_ |= 0x1;
                            break;
                        }
                        // Field 2, WideSrd, handled the same way with bit 0x2.
                        case 18: {
                            TechWowHdx2.WideSrd.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x2) == 2) {
                                subBuilder = this.widesrd_.toBuilder();
                            }
                            this.widesrd_ = ((WideSrd) input.readMessage(TechWowHdx2.WideSrd.PARSER, extensionRegistry));
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.widesrd_);
                                this.widesrd_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x2;
                            break;
                        }
                        // Field 3, Tbhd, handled the same way with bit 0x4.
                        case 26: {
                            TechWowHdx2.Tbhd.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x4) == 4) {
                                subBuilder = this.tbhd_.toBuilder();
                            }
                            this.tbhd_ = ((Tbhd) input.readMessage(TechWowHdx2.Tbhd.PARSER, extensionRegistry));
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.tbhd_);
                                this.tbhd_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x4;
                            break;
                        }
                        // Scalars start at field 10, tag 80; fields 4 to 9 are not read here and
                        // land in the default branch.
                        case 80:
                            this.bitField0_ |= 0x8;
                            this.enable_ = input.readSInt32();
                            break;
                        case 88:
                            this.bitField0_ |= 0x10;
                            this.enhanceMode_ = input.readSInt32();
                            break;
                        case 96:
                            this.bitField0_ |= 0x20;
                            this.crossoverEnable_ = input.readSInt32();
                            break;
                        case 104:
                            this.bitField0_ |= 0x40;
                            this.hpfEnable_ = input.readSInt32();
                            break;
                        case 112:
                            this.bitField0_ |= 0x80;
                            this.defEnable_ = input.readSInt32();
                            break;
                        case 120:
                            this.bitField0_ |= 0x100;
                            this.focusEnable_ = input.readSInt32();
                            break;
                        // Tag 128 is field 16; from here on tags take two varint bytes on the
                        // wire, though readTag still returns the plain int.
                        case 128:
                            this.bitField0_ |= 0x200;
                            this.inputGain_ = input.readSInt32();
                            break;
                        case 136:
                            this.bitField0_ |= 0x400;
                            this.outputGain_ = input.readSInt32();
                            break;
                        case 144:
                            this.bitField0_ |= 0x800;
                            this.bypassGain_ = input.readSInt32();
                            break;
                        case 152:
                            this.bitField0_ |= 0x1000;
                            this.defLevel_ = input.readSInt32();
                            break;
                        case 160:
                            this.bitField0_ |= 0x2000;
                            this.focusLevel_ = input.readSInt32();
                            break;
                        // Unrecognised or mistyped fields are kept as unknown bytes; an end-group
                        // tag ends the message.
                        default:
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Passes the partly filled WowHdx, including any sub-messages read so far, up with
                // the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * For Builder.buildPartial, which assigns sub-message references, values and bits
         * afterwards.
         */
        private WowHdx(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only for the static default; sub-message fields are filled by initFields just after.
         */
        private WowHdx(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static WowHdx getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Sub-message fields get their types' empty defaults and scalars 0, so getters work before
         * or without any parsing.
         */
        private void initFields() {
            this.srs3D_ = TechWowHdx2.Srs3d.getDefaultInstance();
            this.widesrd_ = TechWowHdx2.WideSrd.getDefaultInstance();
            this.tbhd_ = TechWowHdx2.Tbhd.getDefaultInstance();
            this.enable_ = 0;
            this.enhanceMode_ = 0;
            this.crossoverEnable_ = 0;
            this.hpfEnable_ = 0;
            this.defEnable_ = 0;
            this.focusEnable_ = 0;
            this.inputGain_ = 0;
            this.outputGain_ = 0;
            this.bypassGain_ = 0;
            this.defLevel_ = 0;
            this.focusLevel_ = 0;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Builder seeded from prototype; its sub-messages pass through mergeSrs3D, mergeWidesrd
         * and mergeTbhd.
         */
        public static Builder newBuilder(WowHdx prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Length-prefixed read of one WowHdx; null if the stream is already at its end.
         */
        public static WowHdx parseDelimitedFrom(InputStream input)
                throws IOException {
            return (WowHdx) PARSER.parseDelimitedFrom(input);
        }

        public static WowHdx parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (WowHdx) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Whole-input parse; any nested sub-messages are parsed as part of it.
         */
        public static WowHdx parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return (WowHdx) PARSER.parseFrom(data);
        }

        public static WowHdx parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (WowHdx) PARSER.parseFrom(data, extensionRegistry);
        }

        public static WowHdx parseFrom(CodedInputStream input)
                throws IOException {
            return (WowHdx) PARSER.parseFrom(input);
        }

        public static WowHdx parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (WowHdx) PARSER.parseFrom(input, extensionRegistry);
        }

        public static WowHdx parseFrom(InputStream input)
                throws IOException {
            return (WowHdx) PARSER.parseFrom(input);
        }

        public static WowHdx parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return (WowHdx) PARSER.parseFrom(input, extensionRegistry);
        }

        public static WowHdx parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (WowHdx) PARSER.parseFrom(data);
        }

        public static WowHdx parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (WowHdx) PARSER.parseFrom(data, extensionRegistry);
        }

        public int getBypassGain() {
            return this.bypassGain_;
        }

        public int getCrossoverEnable() {
            return this.crossoverEnable_;
        }

        public WowHdx getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getDefEnable() {
            return this.defEnable_;
        }

        public int getDefLevel() {
            return this.defLevel_;
        }

        public int getEnable() {
            return this.enable_;
        }

        public int getEnhanceMode() {
            return this.enhanceMode_;
        }

        public int getFocusEnable() {
            return this.focusEnable_;
        }

        public int getFocusLevel() {
            return this.focusLevel_;
        }

        public int getHpfEnable() {
            return this.hpfEnable_;
        }

        public int getInputGain() {
            return this.inputGain_;
        }

        public Parser<WowHdx> getParserForType() {
            return PARSER;
        }

        public int getOutputGain() {
            return this.outputGain_;
        }

        /**
         * Sub-messages count as tag, length varint and body; scalars as tag plus zigzag value.
         * Example: srs3D holding only enable=1 is 2 bytes inside, so 1+1+2=4 outside; adding
         * inputGain=0 (field 16) at 2+1=3 gives a total of 7.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 0x1) == 1) {
                // Calls srs3D_.getSerializedSize, which caches the size inside the sub-message
                // too.
                size += CodedOutputStream.computeMessageSize(1, this.srs3D_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.widesrd_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, this.tbhd_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                size += CodedOutputStream.computeSInt32Size(10, this.enable_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                size += CodedOutputStream.computeSInt32Size(11, this.enhanceMode_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                size += CodedOutputStream.computeSInt32Size(12, this.crossoverEnable_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                size += CodedOutputStream.computeSInt32Size(13, this.hpfEnable_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                size += CodedOutputStream.computeSInt32Size(14, this.defEnable_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                size += CodedOutputStream.computeSInt32Size(15, this.focusEnable_);
            }
            // Fields 16 to 20 each cost one extra tag byte: a value of Integer.MIN_VALUE takes
            // 2+5=7 bytes here against 1+5=6 for fields 10 to 15.
            if ((this.bitField0_ & 0x200) == 512) {
                size += CodedOutputStream.computeSInt32Size(16, this.inputGain_);
            }
            if ((this.bitField0_ & 0x400) == 1024) {
                size += CodedOutputStream.computeSInt32Size(17, this.outputGain_);
            }
            if ((this.bitField0_ & 0x800) == 2048) {
                size += CodedOutputStream.computeSInt32Size(18, this.bypassGain_);
            }
            if ((this.bitField0_ & 0x1000) == 4096) {
                size += CodedOutputStream.computeSInt32Size(19, this.defLevel_);
            }
            if ((this.bitField0_ & 0x2000) == 8192) {
                size += CodedOutputStream.computeSInt32Size(20, this.focusLevel_);
            }
            // Unknown bytes at raw length, as writeTo copies them unchanged.
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Returns the default Srs3d when the field was never set; hasSrs3D tells an absent
         * sub-message from a present empty one.
         */
        public Srs3d getSrs3D() {
            return this.srs3D_;
        }

        public Tbhd getTbhd() {
            return this.tbhd_;
        }

        public WideSrd getWidesrd() {
            return this.widesrd_;
        }

        /**
         * Bit 11 (0x800) for field 18.
         */
        public boolean hasBypassGain() {
            return (this.bitField0_ & 0x800) == 2048;
        }

        public boolean hasCrossoverEnable() {
            return (this.bitField0_ & 0x20) == 32;
        }

        public boolean hasDefEnable() {
            return (this.bitField0_ & 0x80) == 128;
        }

        public boolean hasDefLevel() {
            return (this.bitField0_ & 0x1000) == 4096;
        }

        public boolean hasEnable() {
            return (this.bitField0_ & 0x8) == 8;
        }

        public boolean hasEnhanceMode() {
            return (this.bitField0_ & 0x10) == 16;
        }

        public boolean hasFocusEnable() {
            return (this.bitField0_ & 0x100) == 256;
        }

        public boolean hasFocusLevel() {
            return (this.bitField0_ & 0x2000) == 8192;
        }

        public boolean hasHpfEnable() {
            return (this.bitField0_ & 0x40) == 64;
        }

        public boolean hasInputGain() {
            return (this.bitField0_ & 0x200) == 512;
        }

        public boolean hasOutputGain() {
            return (this.bitField0_ & 0x400) == 1024;
        }

        /**
         * Bit 0; true once field 1 was parsed or set on the builder, even if the Srs3d itself is
         * empty.
         */
        public boolean hasSrs3D() {
            return (this.bitField0_ & 0x1) == 1;
        }

        public boolean hasTbhd() {
            return (this.bitField0_ & 0x4) == 4;
        }

        public boolean hasWidesrd() {
            return (this.bitField0_ & 0x2) == 2;
        }

        /**
         * Neither scalars nor sub-messages are checked, so the first call caches 1 and every call
         * returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder holding this message's present fields; sub-messages are carried over by
         * reference, and they have no way to change after construction.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Writes present sub-messages first (fields 1 to 3), then present scalars 10 to 20, then
         * the unknown bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size caches here and in each present sub-message, which writeMessage then
            // uses for the length prefixes.
            getSerializedSize();
            if ((this.bitField0_ & 0x1) == 1) {
                // Tag, byte length, then the Srs3d's own writeTo output.
                output.writeMessage(1, this.srs3D_);
            }
            if ((this.bitField0_ & 0x2) == 2) {
                output.writeMessage(2, this.widesrd_);
            }
            if ((this.bitField0_ & 0x4) == 4) {
                output.writeMessage(3, this.tbhd_);
            }
            if ((this.bitField0_ & 0x8) == 8) {
                output.writeSInt32(10, this.enable_);
            }
            if ((this.bitField0_ & 0x10) == 16) {
                output.writeSInt32(11, this.enhanceMode_);
            }
            if ((this.bitField0_ & 0x20) == 32) {
                output.writeSInt32(12, this.crossoverEnable_);
            }
            if ((this.bitField0_ & 0x40) == 64) {
                output.writeSInt32(13, this.hpfEnable_);
            }
            if ((this.bitField0_ & 0x80) == 128) {
                output.writeSInt32(14, this.defEnable_);
            }
            if ((this.bitField0_ & 0x100) == 256) {
                output.writeSInt32(15, this.focusEnable_);
            }
            if ((this.bitField0_ & 0x200) == 512) {
                output.writeSInt32(16, this.inputGain_);
            }
            if ((this.bitField0_ & 0x400) == 1024) {
                output.writeSInt32(17, this.outputGain_);
            }
            if ((this.bitField0_ & 0x800) == 2048) {
                output.writeSInt32(18, this.bypassGain_);
            }
            if ((this.bitField0_ & 0x1000) == 4096) {
                output.writeSInt32(19, this.defLevel_);
            }
            if ((this.bitField0_ & 0x2000) == 8192) {
                output.writeSInt32(20, this.focusLevel_);
            }
            // Raw append with no framing.
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Mutable collector for WowHdx. Scalars behave as in the flat builders; sub-message fields
         * hold finished instances that setX replaces and mergeX combines field by field.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<TechWowHdx2.WowHdx, Builder>
                implements TechWowHdx2.WowHdxOrBuilder {
            /**
             * Same layout as WowHdx.bitField0_, so buildPartial copies bits one to one.
             */
            private int bitField0_;
            private int bypassGain_;
            private int crossoverEnable_;
            private int defEnable_;
            private int defLevel_;
            private int enable_;
            private int enhanceMode_;
            private int focusEnable_;
            private int focusLevel_;
            private int hpfEnable_;
            private int inputGain_;
            private int outputGain_;
            /**
             * Starts at the default instance rather than null, so mergeSrs3D and getSrs3D work on
             * a fresh builder.
             */
            private TechWowHdx2.Srs3d srs3D_ = TechWowHdx2.Srs3d.getDefaultInstance();
            private TechWowHdx2.Tbhd tbhd_ = TechWowHdx2.Tbhd.getDefaultInstance();
            private TechWowHdx2.WideSrd widesrd_ = TechWowHdx2.WideSrd.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Empty: sub-messages are held as finished instances, not as nested builders.
             */
            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets each sub-message field to its type's default and each scalar to 0, masking
             * bits from 0xFFFFFFFE (srs3D) to 0xFFFFDFFF (focusLevel).
             */
            public Builder clear() {
                super.clear();
                this.srs3D_ = TechWowHdx2.Srs3d.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFE;
                this.widesrd_ = TechWowHdx2.WideSrd.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFD;
                this.tbhd_ = TechWowHdx2.Tbhd.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFB;
                this.enable_ = 0;
                this.bitField0_ &= 0xFFFFFFF7;
                this.enhanceMode_ = 0;
                this.bitField0_ &= 0xFFFFFFEF;
                this.crossoverEnable_ = 0;
                this.bitField0_ &= 0xFFFFFFDF;
                this.hpfEnable_ = 0;
                this.bitField0_ &= 0xFFFFFFBF;
                this.defEnable_ = 0;
                this.bitField0_ &= 0xFFFFFF7F;
                this.focusEnable_ = 0;
                this.bitField0_ &= 0xFFFFFEFF;
                this.inputGain_ = 0;
                this.bitField0_ &= 0xFFFFFDFF;
                this.outputGain_ = 0;
                this.bitField0_ &= 0xFFFFFBFF;
                this.bypassGain_ = 0;
                this.bitField0_ &= 0xFFFFF7FF;
                this.defLevel_ = 0;
                this.bitField0_ &= 0xFFFFEFFF;
                this.focusLevel_ = 0;
                this.bitField0_ &= 0xFFFFDFFF;
                return this;
            }

            /**
             * Snapshot and merge into a new builder; sub-message instances end up shared, and
             * since they never change the two builders stay independent.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Same as buildPartial, because WowHdx.isInitialized always returns true.
             */
            public TechWowHdx2.WowHdx build() {
                TechWowHdx2.WowHdx result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the three sub-message references and eleven scalars unconditionally, and each
             * bit only when set; builder bits 0x9 (srs3D and enable) become message bits 0x9.
             */
            public TechWowHdx2.WowHdx buildPartial() {
                TechWowHdx2.WowHdx result = new TechWowHdx2.WowHdx(this);
                int fromBitField0_ = this.bitField0_;
                int toBitField0_ = 0;
                if ((fromBitField0_ & 0x1) == 1) {
                    toBitField0_ |= 0x1;
                }
                // Reference copy: the builder and the built message point at the same Srs3d, which
                // has no way to change after construction.
                result.srs3D_ = this.srs3D_;
                if ((fromBitField0_ & 0x2) == 2) {
                    toBitField0_ |= 0x2;
                }
                result.widesrd_ = this.widesrd_;
                if ((fromBitField0_ & 0x4) == 4) {
                    toBitField0_ |= 0x4;
                }
                result.tbhd_ = this.tbhd_;
                if ((fromBitField0_ & 0x8) == 8) {
                    toBitField0_ |= 0x8;
                }
                result.enable_ = this.enable_;
                if ((fromBitField0_ & 0x10) == 16) {
                    toBitField0_ |= 0x10;
                }
                result.enhanceMode_ = this.enhanceMode_;
                if ((fromBitField0_ & 0x20) == 32) {
                    toBitField0_ |= 0x20;
                }
                result.crossoverEnable_ = this.crossoverEnable_;
                if ((fromBitField0_ & 0x40) == 64) {
                    toBitField0_ |= 0x40;
                }
                result.hpfEnable_ = this.hpfEnable_;
                if ((fromBitField0_ & 0x80) == 128) {
                    toBitField0_ |= 0x80;
                }
                result.defEnable_ = this.defEnable_;
                if ((fromBitField0_ & 0x100) == 256) {
                    toBitField0_ |= 0x100;
                }
                result.focusEnable_ = this.focusEnable_;
                if ((fromBitField0_ & 0x200) == 512) {
                    toBitField0_ |= 0x200;
                }
                result.inputGain_ = this.inputGain_;
                if ((fromBitField0_ & 0x400) == 1024) {
                    toBitField0_ |= 0x400;
                }
                result.outputGain_ = this.outputGain_;
                if ((fromBitField0_ & 0x800) == 2048) {
                    toBitField0_ |= 0x800;
                }
                result.bypassGain_ = this.bypassGain_;
                if ((fromBitField0_ & 0x1000) == 4096) {
                    toBitField0_ |= 0x1000;
                }
                result.defLevel_ = this.defLevel_;
                if ((fromBitField0_ & 0x2000) == 8192) {
                    toBitField0_ |= 0x2000;
                }
                result.focusLevel_ = this.focusLevel_;
                // Bits assigned last, after every field is in place.
                result.bitField0_ = toBitField0_;
                return result;
            }

            public Builder clearBypassGain() {
                this.bitField0_ &= 0xFFFFF7FF;
                this.bypassGain_ = 0;
                return this;
            }

            public Builder clearCrossoverEnable() {
                this.bitField0_ &= 0xFFFFFFDF;
                this.crossoverEnable_ = 0;
                return this;
            }

            public Builder clearDefEnable() {
                this.bitField0_ &= 0xFFFFFF7F;
                this.defEnable_ = 0;
                return this;
            }

            public Builder clearDefLevel() {
                this.bitField0_ &= 0xFFFFEFFF;
                this.defLevel_ = 0;
                return this;
            }

            public Builder clearEnable() {
                this.bitField0_ &= 0xFFFFFFF7;
                this.enable_ = 0;
                return this;
            }

            public Builder clearEnhanceMode() {
                this.bitField0_ &= 0xFFFFFFEF;
                this.enhanceMode_ = 0;
                return this;
            }

            public Builder clearFocusEnable() {
                this.bitField0_ &= 0xFFFFFEFF;
                this.focusEnable_ = 0;
                return this;
            }

            public Builder clearFocusLevel() {
                this.bitField0_ &= 0xFFFFDFFF;
                this.focusLevel_ = 0;
                return this;
            }

            public Builder clearHpfEnable() {
                this.bitField0_ &= 0xFFFFFFBF;
                this.hpfEnable_ = 0;
                return this;
            }

            public Builder clearInputGain() {
                this.bitField0_ &= 0xFFFFFDFF;
                this.inputGain_ = 0;
                return this;
            }

            public Builder clearOutputGain() {
                this.bitField0_ &= 0xFFFFFBFF;
                this.outputGain_ = 0;
                return this;
            }

            /**
             * Puts back the shared default Srs3d and clears bit 0, so field 1 is no longer
             * written.
             */
            public Builder clearSrs3D() {
                this.srs3D_ = TechWowHdx2.Srs3d.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            public Builder clearTbhd() {
                this.tbhd_ = TechWowHdx2.Tbhd.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            public Builder clearWidesrd() {
                this.widesrd_ = TechWowHdx2.WideSrd.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            public int getBypassGain() {
                return this.bypassGain_;
            }

            public int getCrossoverEnable() {
                return this.crossoverEnable_;
            }

            public TechWowHdx2.WowHdx getDefaultInstanceForType() {
                return TechWowHdx2.WowHdx.getDefaultInstance();
            }

            public int getDefEnable() {
                return this.defEnable_;
            }

            public int getDefLevel() {
                return this.defLevel_;
            }

            public int getEnable() {
                return this.enable_;
            }

            public int getEnhanceMode() {
                return this.enhanceMode_;
            }

            public int getFocusEnable() {
                return this.focusEnable_;
            }

            public int getFocusLevel() {
                return this.focusLevel_;
            }

            public int getHpfEnable() {
                return this.hpfEnable_;
            }

            public int getInputGain() {
                return this.inputGain_;
            }

            public int getOutputGain() {
                return this.outputGain_;
            }

            /**
             * Current Srs3d held by the builder; the default instance when none was set.
             */
            public TechWowHdx2.Srs3d getSrs3D() {
                return this.srs3D_;
            }

            public TechWowHdx2.Tbhd getTbhd() {
                return this.tbhd_;
            }

            public TechWowHdx2.WideSrd getWidesrd() {
                return this.widesrd_;
            }

            public boolean hasBypassGain() {
                return (this.bitField0_ & 0x800) == 2048;
            }

            public boolean hasCrossoverEnable() {
                return (this.bitField0_ & 0x20) == 32;
            }

            public boolean hasDefEnable() {
                return (this.bitField0_ & 0x80) == 128;
            }

            public boolean hasDefLevel() {
                return (this.bitField0_ & 0x1000) == 4096;
            }

            public boolean hasEnable() {
                return (this.bitField0_ & 0x8) == 8;
            }

            public boolean hasEnhanceMode() {
                return (this.bitField0_ & 0x10) == 16;
            }

            public boolean hasFocusEnable() {
                return (this.bitField0_ & 0x100) == 256;
            }

            public boolean hasFocusLevel() {
                return (this.bitField0_ & 0x2000) == 8192;
            }

            public boolean hasHpfEnable() {
                return (this.bitField0_ & 0x40) == 64;
            }

            public boolean hasInputGain() {
                return (this.bitField0_ & 0x200) == 512;
            }

            public boolean hasOutputGain() {
                return (this.bitField0_ & 0x400) == 1024;
            }

            /**
             * Bit 0 of the builder's presence word, raised by setSrs3D, mergeSrs3D or merging a
             * message that has it.
             */
            public boolean hasSrs3D() {
                return (this.bitField0_ & 0x1) == 1;
            }

            public boolean hasTbhd() {
                return (this.bitField0_ & 0x4) == 4;
            }

            public boolean hasWidesrd() {
                return (this.bitField0_ & 0x2) == 2;
            }

            /**
             * Always true; neither this builder nor its sub-messages have required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Scalars present in other overwrite this builder's; sub-messages present in other are
             * combined through mergeSrs3D, mergeWidesrd and mergeTbhd instead of replaced.
             */
            public Builder mergeFrom(TechWowHdx2.WowHdx other) {
                if (other == TechWowHdx2.WowHdx.getDefaultInstance()) {
                    return this;
                }
                // Example: builder srs3D has enable=1 and other's has mode=2; afterwards srs3D has
                // both.
                if (other.hasSrs3D()) {
                    mergeSrs3D(other.getSrs3D());
                }
                if (other.hasWidesrd()) {
                    mergeWidesrd(other.getWidesrd());
                }
                if (other.hasTbhd()) {
                    mergeTbhd(other.getTbhd());
                }
                if (other.hasEnable()) {
                    setEnable(other.getEnable());
                }
                if (other.hasEnhanceMode()) {
                    setEnhanceMode(other.getEnhanceMode());
                }
                if (other.hasCrossoverEnable()) {
                    setCrossoverEnable(other.getCrossoverEnable());
                }
                if (other.hasHpfEnable()) {
                    setHpfEnable(other.getHpfEnable());
                }
                if (other.hasDefEnable()) {
                    setDefEnable(other.getDefEnable());
                }
                if (other.hasFocusEnable()) {
                    setFocusEnable(other.getFocusEnable());
                }
                if (other.hasInputGain()) {
                    setInputGain(other.getInputGain());
                }
                if (other.hasOutputGain()) {
                    setOutputGain(other.getOutputGain());
                }
                if (other.hasBypassGain()) {
                    setBypassGain(other.getBypassGain());
                }
                if (other.hasDefLevel()) {
                    setDefLevel(other.getDefLevel());
                }
                if (other.hasFocusLevel()) {
                    setFocusLevel(other.getFocusLevel());
                }
                // Appends other's unknown bytes; repeated merges repeat them.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Parse then merge; on error the partial WowHdx, with any sub-messages read before the
             * error, is merged before the exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TechWowHdx2.WowHdx parsedMessage = null;
                try {
                    parsedMessage = (WowHdx) TechWowHdx2.WowHdx.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WowHdx) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Combines value into the current Srs3d when one is present and is not the shared
             * default; otherwise value simply becomes the field. Either way bit 0 ends up set.
             */
            public Builder mergeSrs3D(TechWowHdx2.Srs3d value) {
                if (((this.bitField0_ & 0x1) == 1) && (this.srs3D_ != TechWowHdx2.Srs3d.getDefaultInstance())) {
                    // Builds a new Srs3d: fields present in value win, others keep the current
                    // ones, and unknown bytes are concatenated.
                    this.srs3D_ = TechWowHdx2.Srs3d.newBuilder(this.srs3D_).mergeFrom(value).buildPartial();
                } else {
                    // No prior Srs3d, or only the default: value is stored as given, by reference.
                    this.srs3D_ = value;
                }
                this.bitField0_ |= 0x1;
                return this;
            }

            /**
             * Same combining rule for Tbhd with bit 0x4.
             */
            public Builder mergeTbhd(TechWowHdx2.Tbhd value) {
                if (((this.bitField0_ & 0x4) == 4) && (this.tbhd_ != TechWowHdx2.Tbhd.getDefaultInstance())) {
                    this.tbhd_ = TechWowHdx2.Tbhd.newBuilder(this.tbhd_).mergeFrom(value).buildPartial();
                } else {
                    this.tbhd_ = value;
                }
                this.bitField0_ |= 0x4;
                return this;
            }

            /**
             * Same combining rule for WideSrd with bit 0x2.
             */
            public Builder mergeWidesrd(TechWowHdx2.WideSrd value) {
                if (((this.bitField0_ & 0x2) == 2) && (this.widesrd_ != TechWowHdx2.WideSrd.getDefaultInstance())) {
                    this.widesrd_ = TechWowHdx2.WideSrd.newBuilder(this.widesrd_).mergeFrom(value).buildPartial();
                } else {
                    this.widesrd_ = value;
                }
                this.bitField0_ |= 0x2;
                return this;
            }

            /**
             * Raises bit 0x800 for field 18; any int accepted.
             */
            public Builder setBypassGain(int value) {
                this.bitField0_ |= 0x800;
                this.bypassGain_ = value;
                return this;
            }

            public Builder setCrossoverEnable(int value) {
                this.bitField0_ |= 0x20;
                this.crossoverEnable_ = value;
                return this;
            }

            public Builder setDefEnable(int value) {
                this.bitField0_ |= 0x80;
                this.defEnable_ = value;
                return this;
            }

            public Builder setDefLevel(int value) {
                this.bitField0_ |= 0x1000;
                this.defLevel_ = value;
                return this;
            }

            public Builder setEnable(int value) {
                this.bitField0_ |= 0x8;
                this.enable_ = value;
                return this;
            }

            public Builder setEnhanceMode(int value) {
                this.bitField0_ |= 0x10;
                this.enhanceMode_ = value;
                return this;
            }

            public Builder setFocusEnable(int value) {
                this.bitField0_ |= 0x100;
                this.focusEnable_ = value;
                return this;
            }

            public Builder setFocusLevel(int value) {
                this.bitField0_ |= 0x2000;
                this.focusLevel_ = value;
                return this;
            }

            public Builder setHpfEnable(int value) {
                this.bitField0_ |= 0x40;
                this.hpfEnable_ = value;
                return this;
            }

            /**
             * Raises bit 0x200 for field 16, whose tag takes two bytes.
             */
            public Builder setInputGain(int value) {
                this.bitField0_ |= 0x200;
                this.inputGain_ = value;
                return this;
            }

            public Builder setOutputGain(int value) {
                this.bitField0_ |= 0x400;
                this.outputGain_ = value;
                return this;
            }

            /**
             * Calls build on the given builder now, so later changes to that builder are not seen
             * here.
             */
            public Builder setSrs3D(TechWowHdx2.Srs3d.Builder builderForValue) {
                this.srs3D_ = builderForValue.build();
                this.bitField0_ |= 0x1;
                return this;
            }

            /**
             * Replaces rather than merges; null is rejected before any state changes.
             */
            public Builder setSrs3D(TechWowHdx2.Srs3d value) {
                // Throwing here keeps this setter from storing null in srs3D_.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.srs3D_ = value;
                this.bitField0_ |= 0x1;
                return this;
            }

            /**
             * Snapshot of the given Tbhd builder taken at call time.
             */
            public Builder setTbhd(TechWowHdx2.Tbhd.Builder builderForValue) {
                this.tbhd_ = builderForValue.build();
                this.bitField0_ |= 0x4;
                return this;
            }

            /**
             * Replaces the Tbhd outright; null rejected.
             */
            public Builder setTbhd(TechWowHdx2.Tbhd value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.tbhd_ = value;
                this.bitField0_ |= 0x4;
                return this;
            }

            /**
             * Snapshot of the given WideSrd builder at call time.
             */
            public Builder setWidesrd(TechWowHdx2.WideSrd.Builder builderForValue) {
                this.widesrd_ = builderForValue.build();
                this.bitField0_ |= 0x2;
                return this;
            }

            /**
             * Replaces the WideSrd outright; null rejected.
             */
            public Builder setWidesrd(TechWowHdx2.WideSrd value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.widesrd_ = value;
                this.bitField0_ |= 0x2;
                return this;
            }
        }
    }

    /**
     * Read-only view shared by WowHdx and WowHdx.Builder, covering the eleven scalars and the
     * three sub-messages.
     */
    public interface WowHdxOrBuilder
            extends MessageLiteOrBuilder {
        int getBypassGain();

        int getCrossoverEnable();

        int getDefEnable();

        int getDefLevel();

        int getEnable();

        int getEnhanceMode();

        int getFocusEnable();

        int getFocusLevel();

        int getHpfEnable();

        int getInputGain();

        int getOutputGain();

        /**
         * Paired with hasSrs3D: an absent sub-message reads as an empty Srs3d rather than null, so
         * chained getters return 0.
         */
        TechWowHdx2.Srs3d getSrs3D();

        TechWowHdx2.Tbhd getTbhd();

        TechWowHdx2.WideSrd getWidesrd();

        boolean hasBypassGain();

        boolean hasCrossoverEnable();

        boolean hasDefEnable();

        boolean hasDefLevel();

        boolean hasEnable();

        boolean hasEnhanceMode();

        boolean hasFocusEnable();

        boolean hasFocusLevel();

        boolean hasHpfEnable();

        boolean hasInputGain();

        boolean hasOutputGain();

        /**
         * Presence of field 1; separates an absent Srs3d from a present one with no fields set.
         */
        boolean hasSrs3D();

        boolean hasTbhd();

        boolean hasWidesrd();
    }
}
