/*
 * Defines two protocol-buffer-lite message types, FilterBank and Aeq, together with their builders
 * and parsers. FilterBank holds an optional Peq2.ChannelBands descriptor, two zigzag-encoded order
 * values and two repeated lists of Coefs.CoefTable. Aeq holds four string fields, a zigzag-encoded
 * channel mask, a repeated list of FilterBank and a repeated list of Audioroute.AudioRouteInfo.
 * Bytes come in through each PARSER, which runs a private parsing constructor, and go out through
 * writeTo once getSerializedSize has summed the encoded length. Builders collect values behind
 * presence bits and copy-on-write lists, and buildPartial hands those lists over to an immutable
 * message.
 */
package com.soldanor.pb.coef;

import com.soldanor.pb.dcc.Audioroute;
import com.soldanor.pb.tech.Peq2;
import com.google.protobuf.local.AbstractMessageLite;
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

/**
 * Holder for the two message types. The private constructor keeps it from being instantiated, so
 * callers only reach the static nested types and the registration method.
 */
public final class CoefAeq2 {

    private CoefAeq2() {
    }

    /**
     * The body is empty, so the registry passed in is returned to the caller unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-side contract shared by FilterBank and FilterBank.Builder, so code can read fields from
     * either without knowing which one it holds. Each hasX reports presence separately from getX,
     * which returns the field's default value when the field is absent.
     */
    public interface FilterBankOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasIirDesc();

        Peq2.ChannelBands getIirDesc();

        boolean hasIirOrder();

        int getIirOrder();

        boolean hasFirOrder();

        int getFirOrder();

        List<Coefs.CoefTable>
        getIirCoefsList();

        Coefs.CoefTable getIirCoefs(int index);

        int getIirCoefsCount();

        List<Coefs.CoefTable>
        getFirCoefsList();

        Coefs.CoefTable getFirCoefs(int index);

        int getFirCoefsCount();
    }

    /**
     * Immutable FilterBank message. In bitField0_, bit 0x01 marks iirDesc, 0x02 marks iirOrder and
     * 0x04 marks firOrder. The two repeated lists have no presence bit and count as present when
     * they are non-empty. Once a constructor returns, no method changes a field's value.
     */
    public static final class FilterBank extends
            GeneratedMessageLite implements FilterBankOrBuilder {
        /**
         * Used by Builder.buildPartial, which copies the field values in afterwards. The unknown
         * bytes the builder collected are kept so that writeTo emits them again.
         */
        private FilterBank(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Called only from the static block to make the shared default instance. The fields keep
         * their Java defaults until initFields runs there, and the instance carries no unknown
         * bytes.
         */
        private FilterBank(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * The single shared empty message. Builder.mergeFrom compares against it by identity so
         * that merging it costs nothing.
         */
        private static final FilterBank defaultInstance;

        public static FilterBank getDefaultInstance() {
            return defaultInstance;
        }

        public FilterBank getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Encoded bytes of every field that has no case in the parsing switch, kept in arrival
         * order. writeTo appends them after the known fields so that they survive a parse and
         * re-encode.
         */
        private final ByteString unknownFields;

        /**
         * Decodes one message from input. initFields first sets every field to its default, so
         * fields missing from the stream read back as defaults. Each tag is then dispatched until
         * the input ends or parseUnknownField meets an end-group tag. The finally block runs on
         * success and on failure, so a partly parsed message attached to an exception still has
         * read-only lists and its unknown bytes.
         */
        private FilterBank(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Records which repeated lists this constructor has replaced with a fresh ArrayList.
            // It is kept apart from bitField0_, which only records presence of the singular
            // fields.
            int mutable_bitField0_ = 0;
            // Unrecognised fields are re-encoded into this in-memory buffer as the loop meets
            // them.
            ByteString.Output unknownFieldsOutput =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted. Any other tag packs the field
                    // number and wire type as (field << 3) | type. For example, 10 is (1 << 3) |
                    // 2, field 1 length-delimited, and 16 is (2 << 3) | 0, field 2 varint.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField copies the unrecognised field into the buffer. It
                            // returns false only for an end-group tag, which also ends this
                            // message.
                            if (!parseUnknownField(input,
                                    unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1, iirDesc. If an earlier occurrence already set it, the new value
                        // is merged into the old one field by field instead of replacing it. Two
                        // occurrences that carry different sub-fields therefore yield one
                        // ChannelBands holding both.
                        case 10: {
                            Peq2.ChannelBands.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = iirDesc_.toBuilder();
                            }
                            iirDesc_ = input.readMessage(Peq2.ChannelBands.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(iirDesc_);
                                iirDesc_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Field 2, iirOrder, read as a zigzag sint32; a later occurrence
                        // overwrites an earlier one. Zigzag maps -3 to 5 and 3 to 6, so small
                        // negative values still take one byte.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            iirOrder_ = input.readSInt32();
                            break;
                        }
                        // Field 3, firOrder, tag 24 = (3 << 3) | 0. It uses the same zigzag
                        // decoding and last-occurrence-wins rule as iirOrder.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            firOrder_ = input.readSInt32();
                            break;
                        }
                        // Field 4, tag 34: each occurrence appends one CoefTable. The ArrayList is
                        // created only at the first element, so a message without any keeps the
                        // shared empty list from initFields.
                        case 34: {
                            if (((mutable_bitField0_ & 0x00000008) != 0x00000008)) {
                                iirCoefs_ = new ArrayList<Coefs.CoefTable>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            iirCoefs_.add(input.readMessage(Coefs.CoefTable.PARSER, extensionRegistry));
                            break;
                        }
                        // Field 5, tag 42: appends to firCoefs_ the same way, tracked by its own
                        // local bit 0x10.
                        case 42: {
                            if (((mutable_bitField0_ & 0x00000010) != 0x00000010)) {
                                firCoefs_ = new ArrayList<Coefs.CoefTable>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            firCoefs_.add(input.readMessage(Coefs.CoefTable.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the half-built message lets a caller such as Builder.mergeFrom keep
                // the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rewrapped, so this constructor only throws
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Only lists this constructor allocated need wrapping. Untouched lists are still
                // the immutable empty list from initFields.
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    iirCoefs_ = Collections.unmodifiableList(iirCoefs_);

                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    firCoefs_ = Collections.unmodifiableList(firCoefs_);

                }
                // A flush failure is swallowed so that the inner finally still assigns
                // unknownFields on every path.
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
         * Shared entry point for every static parseFrom and parseDelimitedFrom overload.
         * parsePartialFrom just runs the parsing constructor. AbstractParser's non-partial methods
         * also check isInitialized, which is always true for this message.
         */
        public static Parser<FilterBank> PARSER =
                new AbstractParser<FilterBank>() {
                    public FilterBank parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new FilterBank(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<FilterBank> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits for the three singular fields only, in the layout given on the class.
         */
        private int bitField0_;
        public static final int IIRDESC_FIELD_NUMBER = 1;
        private Peq2.ChannelBands iirDesc_;

        /**
         * True only if field 1 was parsed or set on a builder, even when its value equals the
         * default.
         */
        public boolean hasIirDesc() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * When the field is absent this is ChannelBands' default instance, set by initFields. Use
         * hasIirDesc to tell an absent descriptor from a present but empty one.
         */
        public Peq2.ChannelBands getIirDesc() {
            return iirDesc_;
        }

        public static final int IIRORDER_FIELD_NUMBER = 2;
        private int iirOrder_;

        public boolean hasIirOrder() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns 0 when absent. hasIirOrder tells that apart from an explicit 0 that was set or
         * parsed.
         */
        public int getIirOrder() {
            return iirOrder_;
        }

        public static final int FIRORDER_FIELD_NUMBER = 3;
        private int firOrder_;

        public boolean hasFirOrder() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns 0 when absent, like getIirOrder; check hasFirOrder to know whether the value was
         * given.
         */
        public int getFirOrder() {
            return firOrder_;
        }

        public static final int IIRCOEFS_FIELD_NUMBER = 4;
        private List<Coefs.CoefTable> iirCoefs_;

        /**
         * Returns the internal list directly. It is read-only because the parsing constructor and
         * buildPartial both wrap lists before storing them, and the empty default is immutable
         * too.
         */
        public List<Coefs.CoefTable> getIirCoefsList() {
            return iirCoefs_;
        }

        /**
         * The same list typed for read-only callers. The return compiles without a cast because
         * CoefTable is a subtype of CoefTableOrBuilder.
         */
        public List<? extends Coefs.CoefTableOrBuilder>
        getIirCoefsOrBuilderList() {
            return iirCoefs_;
        }

        public int getIirCoefsCount() {
            return iirCoefs_.size();
        }

        /**
         * An index outside 0..count-1 makes List.get throw IndexOutOfBoundsException.
         */
        public Coefs.CoefTable getIirCoefs(int index) {
            return iirCoefs_.get(index);
        }

        public Coefs.CoefTableOrBuilder getIirCoefsOrBuilder(
                int index) {
            return iirCoefs_.get(index);
        }

        public static final int FIRCOEFS_FIELD_NUMBER = 5;
        private List<Coefs.CoefTable> firCoefs_;

        /**
         * Read-only like getIirCoefsList, for the same reasons.
         */
        public List<Coefs.CoefTable> getFirCoefsList() {
            return firCoefs_;
        }

        public List<? extends Coefs.CoefTableOrBuilder>
        getFirCoefsOrBuilderList() {
            return firCoefs_;
        }

        public int getFirCoefsCount() {
            return firCoefs_.size();
        }

        /**
         * Same bounds rule as getIirCoefs.
         */
        public Coefs.CoefTable getFirCoefs(int index) {
            return firCoefs_.get(index);
        }

        public Coefs.CoefTableOrBuilder getFirCoefsOrBuilder(
                int index) {
            return firCoefs_.get(index);
        }

        /**
         * Sets the defaults for every field: the default descriptor, zeros and immutable empty
         * lists. It runs first in the parsing constructor and in the static block. It leaves
         * bitField0_ alone, so no field reads as present afterwards.
         */
        private void initFields() {
            iirDesc_ = Peq2.ChannelBands.getDefaultInstance();
            iirOrder_ = 0;
            firOrder_ = 0;
            iirCoefs_ = Collections.emptyList();
            firCoefs_ = Collections.emptyList();
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field here is required, so after the cache checks the answer is always true and is
         * stored as 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in field-number order: present singular fields, then each list element as
         * its own length-delimited entry, then the unknown bytes verbatim. getSerializedSize runs
         * first so that this message's size is memoized; its result is not used here.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, iirDesc_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeSInt32(2, iirOrder_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeSInt32(3, firOrder_);
            }
            // Repeated messages are written with one tag per element, not packed, and an empty
            // list writes nothing.
            for (int i = 0; i < iirCoefs_.size(); i++) {
                output.writeMessage(4, iirCoefs_.get(i));
            }
            for (int i = 0; i < firCoefs_.size(); i++) {
                output.writeMessage(5, firCoefs_.get(i));
            }
            // Unknown fields always go last. Unrecognised bytes that arrived before a known field
            // therefore move after it on re-encode, though their content is unchanged.
            output.writeRawBytes(unknownFields);
        }

        /**
         * -1 marks a size not yet computed. Caching is valid because the message's content does
         * not change after construction.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sums tag plus payload length for each present field and list element, plus the unknown
         * bytes. For example, with only iirOrder = -3 set, zigzag gives 5, so computeSInt32Size(2,
         * -3) is 1 tag byte plus 1 value byte = 2, and the total is 2.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, iirDesc_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeSInt32Size(2, iirOrder_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeSInt32Size(3, firOrder_);
            }
            for (int i = 0; i < iirCoefs_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, iirCoefs_.get(i));
            }
            for (int i = 0; i < firCoefs_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, firCoefs_.get(i));
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization writes whatever object the superclass's writeReplace returns in place
         * of this message.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses one complete message from data and throws InvalidProtocolBufferException on
         * malformed input. The ByteString, byte array and extension-registry overloads below all
         * go through PARSER the same way.
         */
        public static FilterBank parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FilterBank parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FilterBank parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FilterBank parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, so nothing that follows the message may
         * share the stream.
         */
        public static FilterBank parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FilterBank parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read in turn from one stream. Per AbstractParser it returns null if the stream is
         * already at its end.
         */
        public static FilterBank parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static FilterBank parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parses from a CodedInputStream the caller already holds, consuming it until readTag
         * reports the end.
         */
        public static FilterBank parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static FilterBank parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns an empty builder whose fields all read as absent.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder preloaded through mergeFrom. The prototype's lists are shared until the
         * builder first edits them, and the copy-on-write guards then copy them.
         */
        public static Builder newBuilder(FilterBank prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Equivalent to newBuilder(this); the message itself is left unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of FilterBank. Its bitField0_ uses 0x01 to 0x04 for presence, like
         * the message, plus 0x08 and 0x10 to record that iirCoefs_ or firCoefs_ is a private
         * ArrayList the builder may edit. Without those bits a list may be shared with a built
         * message, and it is copied before any change.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FilterBank, Builder>
                implements FilterBankOrBuilder {
            // Construct using com.soldanor.pb.coef.CoefAeq2.FilterBank.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and clears all five bits, including list
             * ownership, so later edits start from fresh lists instead of altering anything
             * shared.
             */
            public Builder clear() {
                super.clear();
                iirDesc_ = Peq2.ChannelBands.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                iirOrder_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                firOrder_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                iirCoefs_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                firCoefs_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            /**
             * Copies by building a partial message and merging it into a new builder. Both
             * builders then share lists until one of them edits its own, because buildPartial
             * drops this builder's ownership bits.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public FilterBank getDefaultInstanceForType() {
                return FilterBank.getDefaultInstance();
            }

            /**
             * Same as buildPartial, but throws when the result fails isInitialized, which for this
             * message always passes.
             */
            public FilterBank build() {
                FilterBank result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies values into a new message and translates presence bits; for FilterBank the
             * three singular bits keep their positions. Each owned list is wrapped read-only and
             * ownership is dropped, so the message and builder share the list. A later builder
             * edit copies it first, which leaves the built message unchanged.
             */
            public FilterBank buildPartial() {
                FilterBank result =
                        new FilterBank(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.iirDesc_ = iirDesc_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.iirOrder_ = iirOrder_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.firOrder_ = firOrder_;
                // Wrapping only happens for an owned ArrayList. An unowned list is already the
                // immutable empty list or one adopted read-only from another message.
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    iirCoefs_ = Collections.unmodifiableList(iirCoefs_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.iirCoefs_ = iirCoefs_;
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    firCoefs_ = Collections.unmodifiableList(firCoefs_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.firCoefs_ = firCoefs_;
                // Only presence bits reach the message. The ownership bits stay with the builder
                // and have no meaning on FilterBank.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Combines other into this builder. Singular values present in other overwrite,
             * iirDesc is merged field by field, lists are appended and other's unknown bytes are
             * concatenated after this builder's own. The default instance returns at once since
             * nothing in it is set.
             */
            public Builder mergeFrom(FilterBank other) {
                if (other == FilterBank.getDefaultInstance()) return this;
                if (other.hasIirDesc()) {
                    mergeIirDesc(other.getIirDesc());
                }
                if (other.hasIirOrder()) {
                    setIirOrder(other.getIirOrder());
                }
                if (other.hasFirOrder()) {
                    setFirOrder(other.getFirOrder());
                }
                // When this builder's list is empty, other's read-only list is adopted as is and
                // ownership is cleared, which avoids a copy. Otherwise a private copy is made
                // before appending; this holding [a] and other holding [b, c] gives [a, b, c].
                if (!other.iirCoefs_.isEmpty()) {
                    if (iirCoefs_.isEmpty()) {
                        iirCoefs_ = other.iirCoefs_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureIirCoefsIsMutable();
                        iirCoefs_.addAll(other.iirCoefs_);
                    }

                }
                // Same adopt-or-append rule for firCoefs_, with ownership bit 0x10.
                if (!other.firCoefs_.isEmpty()) {
                    if (firCoefs_.isEmpty()) {
                        firCoefs_ = other.firCoefs_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureFirCoefsIsMutable();
                        firCoefs_.addAll(other.firCoefs_);
                    }

                }
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * No field is required, so a builder can always be built.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a message from input and merges it in. On a parse error the partial message
             * taken from the exception is still merged in the finally block before the error
             * propagates. The builder therefore keeps whatever was read before the failure.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FilterBank parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FilterBank) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Five bits: presence at 0x01, 0x02 and 0x04, and list ownership at 0x08 and 0x10.
             */
            private int bitField0_;

            private Peq2.ChannelBands iirDesc_ = Peq2.ChannelBands.getDefaultInstance();

            public boolean hasIirDesc() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public Peq2.ChannelBands getIirDesc() {
                return iirDesc_;
            }

            /**
             * Replaces any earlier descriptor outright and marks it present. Null is rejected with
             * NullPointerException before anything changes.
             */
            public Builder setIirDesc(Peq2.ChannelBands value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                iirDesc_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Calls build on builderForValue right away, so later changes to that builder do not
             * reach this one.
             */
            public Builder setIirDesc(
                    Peq2.ChannelBands.Builder builderForValue) {
                iirDesc_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Merges only when a non-default descriptor is already present. If the field is absent
             * or still the default instance, value simply replaces it. A merge builds a new
             * ChannelBands from the old value plus value and leaves both inputs untouched.
             */
            public Builder mergeIirDesc(Peq2.ChannelBands value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        iirDesc_ != Peq2.ChannelBands.getDefaultInstance()) {
                    iirDesc_ =
                            Peq2.ChannelBands.newBuilder(iirDesc_).mergeFrom(value).buildPartial();
                } else {
                    iirDesc_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the default descriptor and clears bit 0x01, so hasIirDesc turns false.
             */
            public Builder clearIirDesc() {
                iirDesc_ = Peq2.ChannelBands.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private int iirOrder_;

            public boolean hasIirOrder() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getIirOrder() {
                return iirOrder_;
            }

            /**
             * Any int is accepted. Zigzag encoding on the wire keeps small negative values as
             * short as small positive ones.
             */
            public Builder setIirOrder(int value) {
                bitField0_ |= 0x00000002;
                iirOrder_ = value;

                return this;
            }

            /**
             * Clears presence as well as the value, so writeTo then omits field 2 entirely instead
             * of writing 0.
             */
            public Builder clearIirOrder() {
                bitField0_ = (bitField0_ & ~0x00000002);
                iirOrder_ = 0;

                return this;
            }

            private int firOrder_;

            public boolean hasFirOrder() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getFirOrder() {
                return firOrder_;
            }

            /**
             * Same as setIirOrder, for field 3 and bit 0x04.
             */
            public Builder setFirOrder(int value) {
                bitField0_ |= 0x00000004;
                firOrder_ = value;

                return this;
            }

            /**
             * Clears presence and value, so field 3 is omitted from output.
             */
            public Builder clearFirOrder() {
                bitField0_ = (bitField0_ & ~0x00000004);
                firOrder_ = 0;

                return this;
            }

            /**
             * Starts as the shared immutable empty list. Bit 0x08 is set only after
             * ensureIirCoefsIsMutable has swapped in a private ArrayList.
             */
            private List<Coefs.CoefTable> iirCoefs_ = Collections.emptyList();

            /**
             * Copy-on-write guard run before every edit. The first time, it copies the current
             * list into a new ArrayList, so a list shared with a built message or another builder
             * is never changed in place.
             */
            private void ensureIirCoefsIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    iirCoefs_ = new ArrayList<Coefs.CoefTable>(iirCoefs_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * Read-only view of the builder's current list, so changes have to go through the add,
             * set and remove methods.
             */
            public List<Coefs.CoefTable> getIirCoefsList() {
                return Collections.unmodifiableList(iirCoefs_);
            }

            public int getIirCoefsCount() {
                return iirCoefs_.size();
            }

            public Coefs.CoefTable getIirCoefs(int index) {
                return iirCoefs_.get(index);
            }

            /**
             * Replaces the element at index. The index must be within 0..count-1, or ArrayList.set
             * throws; by then the list may already have been copied, but its contents are
             * unchanged.
             */
            public Builder setIirCoefs(
                    int index, Coefs.CoefTable value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIirCoefsIsMutable();
                iirCoefs_.set(index, value);

                return this;
            }

            /**
             * Calls build on builderForValue at once and stores the result at index, under the
             * same bounds rule.
             */
            public Builder setIirCoefs(
                    int index, Coefs.CoefTable.Builder builderForValue) {
                ensureIirCoefsIsMutable();
                iirCoefs_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Appends at the end. Null is rejected before the list is copied.
             */
            public Builder addIirCoefs(Coefs.CoefTable value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIirCoefsIsMutable();
                iirCoefs_.add(value);

                return this;
            }

            /**
             * Inserts at index and shifts later elements right. Index may equal the count, which
             * appends.
             */
            public Builder addIirCoefs(
                    int index, Coefs.CoefTable value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureIirCoefsIsMutable();
                iirCoefs_.add(index, value);

                return this;
            }

            /**
             * Appends the built message, so later edits to builderForValue do not show here.
             */
            public Builder addIirCoefs(
                    Coefs.CoefTable.Builder builderForValue) {
                ensureIirCoefsIsMutable();
                iirCoefs_.add(builderForValue.build());

                return this;
            }

            public Builder addIirCoefs(
                    int index, Coefs.CoefTable.Builder builderForValue) {
                ensureIirCoefsIsMutable();
                iirCoefs_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Takes ownership of the list first, then appends every element of values in iteration
             * order.
             */
            public Builder addAllIirCoefs(
                    Iterable<? extends Coefs.CoefTable> values) {
                ensureIirCoefsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, iirCoefs_);

                return this;
            }

            /**
             * Drops the list and ownership instead of clearing in place, since clearing in place
             * would also empty a list shared with a built message.
             */
            public Builder clearIirCoefs() {
                iirCoefs_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);

                return this;
            }

            /**
             * Removes the element at index and shifts later ones left. An index out of range
             * throws from ArrayList.remove.
             */
            public Builder removeIirCoefs(int index) {
                ensureIirCoefsIsMutable();
                iirCoefs_.remove(index);

                return this;
            }

            /**
             * Same copy-on-write scheme as iirCoefs_, using ownership bit 0x10.
             */
            private List<Coefs.CoefTable> firCoefs_ = Collections.emptyList();

            /**
             * Copies on first edit and sets bit 0x10, exactly like ensureIirCoefsIsMutable.
             */
            private void ensureFirCoefsIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    firCoefs_ = new ArrayList<Coefs.CoefTable>(firCoefs_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * Read-only view, like getIirCoefsList.
             */
            public List<Coefs.CoefTable> getFirCoefsList() {
                return Collections.unmodifiableList(firCoefs_);
            }

            public int getFirCoefsCount() {
                return firCoefs_.size();
            }

            public Coefs.CoefTable getFirCoefs(int index) {
                return firCoefs_.get(index);
            }

            /**
             * Replaces the element at index within 0..count-1. Null is rejected first.
             */
            public Builder setFirCoefs(
                    int index, Coefs.CoefTable value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFirCoefsIsMutable();
                firCoefs_.set(index, value);

                return this;
            }

            public Builder setFirCoefs(
                    int index, Coefs.CoefTable.Builder builderForValue) {
                ensureFirCoefsIsMutable();
                firCoefs_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Appends to firCoefs_ after null checking and taking ownership.
             */
            public Builder addFirCoefs(Coefs.CoefTable value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFirCoefsIsMutable();
                firCoefs_.add(value);

                return this;
            }

            /**
             * Inserts at index and shifts later elements; index may equal the count.
             */
            public Builder addFirCoefs(
                    int index, Coefs.CoefTable value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFirCoefsIsMutable();
                firCoefs_.add(index, value);

                return this;
            }

            public Builder addFirCoefs(
                    Coefs.CoefTable.Builder builderForValue) {
                ensureFirCoefsIsMutable();
                firCoefs_.add(builderForValue.build());

                return this;
            }

            public Builder addFirCoefs(
                    int index, Coefs.CoefTable.Builder builderForValue) {
                ensureFirCoefsIsMutable();
                firCoefs_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Takes ownership, then appends every element of values in order.
             */
            public Builder addAllFirCoefs(
                    Iterable<? extends Coefs.CoefTable> values) {
                ensureFirCoefsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, firCoefs_);

                return this;
            }

            /**
             * Swaps in the immutable empty list and drops ownership rather than clearing a
             * possibly shared list.
             */
            public Builder clearFirCoefs() {
                firCoefs_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);

                return this;
            }

            /**
             * Removes at index and shifts later elements left.
             */
            public Builder removeFirCoefs(int index) {
                ensureFirCoefsIsMutable();
                firCoefs_.remove(index);

                return this;
            }
        }

        static {
            // The default instance is created with the no-init constructor and then given default
            // values. This runs during class initialization, after the PARSER field above, so
            // getDefaultInstance returns a ready instance once the class is loaded.
            defaultInstance = new FilterBank(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-side contract for Aeq and Aeq.Builder. Each of the four string fields has a String
     * getter and a ByteString getter over the same stored value.
     */
    public interface AeqOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasUuid();

        String getUuid();

        ByteString getUuidBytes();

        boolean hasChannelMask();

        int getChannelMask();

        List<FilterBank>
        getCoefficientTableList();

        FilterBank getCoefficientTable(int index);

        int getCoefficientTableCount();

        boolean hasVersion();

        String getVersion();

        ByteString getVersionBytes();

        boolean hasDescription();

        String getDescription();

        ByteString getDescriptionBytes();

        boolean hasCoefUri();

        String getCoefUri();

        ByteString getCoefUriBytes();

        List<Audioroute.AudioRouteInfo>
        getAudioRouteInfoList();

        Audioroute.AudioRouteInfo getAudioRouteInfo(int index);

        int getAudioRouteInfoCount();
    }

    /**
     * Immutable Aeq message. Its bitField0_ marks uuid 0x01, channelMask 0x02, version 0x04,
     * description 0x08 and coefUri 0x10; the two lists have no presence bit. String fields hold
     * either a String or a ByteString and switch between the two forms on demand.
     */
    public static final class Aeq extends
            GeneratedMessageLite implements AeqOrBuilder {
        // Use Aeq.newBuilder() to construct.
        private Aeq(GeneratedMessageLite.Builder builder) {
            // Used by Builder.buildPartial, which copies values and remaps presence bits
            // afterwards. The builder's unknown bytes are kept for writeTo.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Called only from the static block to make the shared default instance, which has no
         * unknown bytes.
         */
        private Aeq(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * The shared empty message. Builder.mergeFrom compares against it by identity.
         */
        private static final Aeq defaultInstance;

        public static Aeq getDefaultInstance() {
            return defaultInstance;
        }

        public Aeq getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Raw bytes of unrecognised fields, written back after all known fields.
         */
        private final ByteString unknownFields;

        /**
         * Decodes one Aeq the same way FilterBank's constructor does. String fields are stored as
         * raw bytes without UTF-8 checking, and decoding is deferred to the getters.
         */
        private Aeq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bits 0x04 and 0x40 here mark allocated lists. They live in this local variable and
            // not in bitField0_, so 0x04 does not clash with version's presence bit.
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsOutput =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    // Tags here follow (field << 3) | type: 10, 34, 42 and 50 are length-delimited
                    // strings, 16 is a varint, and 26 and 58 are nested messages.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input,
                                    unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1, uuid: kept as a ByteString. A repeated occurrence replaces the
                        // earlier one.
                        case 10: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            uuid_ = bs;
                            break;
                        }
                        // Field 2, channelMask, a zigzag sint32; a stored value of 3 arrives as
                        // the varint 6. The last occurrence wins.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            channelMask_ = input.readSInt32();
                            break;
                        }
                        // Field 3, tag 26: each occurrence is a nested FilterBank parsed by its
                        // own parser and appended in arrival order.
                        case 26: {
                            if (((mutable_bitField0_ & 0x00000004) != 0x00000004)) {
                                coefficientTable_ = new ArrayList<FilterBank>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            coefficientTable_.add(input.readMessage(FilterBank.PARSER, extensionRegistry));
                            break;
                        }
                        // Fields 4 to 6 (tags 34, 42 and 50) are strings stored as bytes, and the
                        // last occurrence of each wins.
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            version_ = bs;
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            description_ = bs;
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            coefUri_ = bs;
                            break;
                        }
                        // Field 7, tag 58: appended to audioRouteInfo_, which is created on first
                        // use.
                        case 58: {
                            if (((mutable_bitField0_ & 0x00000040) != 0x00000040)) {
                                audioRouteInfo_ = new ArrayList<Audioroute.AudioRouteInfo>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            audioRouteInfo_.add(input.readMessage(Audioroute.AudioRouteInfo.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the half-built Aeq so that Builder.mergeFrom can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Only lists allocated here need wrapping. Untouched lists keep the immutable
                // empty list from initFields.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    coefficientTable_ = Collections.unmodifiableList(coefficientTable_);

                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    audioRouteInfo_ = Collections.unmodifiableList(audioRouteInfo_);

                }
                // A flush failure is swallowed so that unknownFields is still assigned on every
                // path.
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
         * Shared entry point for all Aeq parse overloads; each call builds a new message through
         * the parsing constructor.
         */
        public static Parser<Aeq> PARSER =
                new AbstractParser<Aeq>() {
                    public Aeq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Aeq(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<Aeq> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int UUID_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString. Each getter converts the value and may store the other
         * form in place.
         */
        private Object uuid_;

        public boolean hasUuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
         * Invalid input is therefore decoded again on each call, and the original bytes stay
         * available to getUuidBytes and writeTo.
         */
        public String getUuid() {
            Object ref = uuid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    uuid_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String value to UTF-8 and stores the bytes in its place, so repeated
         * serialization does not re-encode. The next getUuid decodes again.
         */
        public ByteString getUuidBytes() {
            Object ref = uuid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                uuid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CHANNEL_MASK_FIELD_NUMBER = 2;
        private int channelMask_;

        public boolean hasChannelMask() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns 0 when absent; hasChannelMask tells that apart from a stored 0.
         */
        public int getChannelMask() {
            return channelMask_;
        }

        public static final int COEFFICIENT_TABLE_FIELD_NUMBER = 3;
        private List<FilterBank> coefficientTable_;

        /**
         * Returns the internal list, which is read-only for the same reasons as FilterBank's
         * lists.
         */
        public List<FilterBank> getCoefficientTableList() {
            return coefficientTable_;
        }

        public List<? extends FilterBankOrBuilder>
        getCoefficientTableOrBuilderList() {
            return coefficientTable_;
        }

        public int getCoefficientTableCount() {
            return coefficientTable_.size();
        }

        /**
         * An index outside 0..count-1 makes List.get throw.
         */
        public FilterBank getCoefficientTable(int index) {
            return coefficientTable_.get(index);
        }

        public FilterBankOrBuilder getCoefficientTableOrBuilder(
                int index) {
            return coefficientTable_.get(index);
        }

        public static final int VERSION_FIELD_NUMBER = 4;
        private Object version_;

        public boolean hasVersion() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Same lazy decode and validity-gated caching as getUuid, applied to field 4.
         */
        public String getVersion() {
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
         * Same lazy encode and caching as getUuidBytes, for field 4.
         */
        public ByteString getVersionBytes() {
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

        public static final int DESCRIPTION_FIELD_NUMBER = 5;
        private Object description_;

        public boolean hasDescription() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Lazy decode for field 5; the String is cached only for valid UTF-8.
         */
        public String getDescription() {
            Object ref = description_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    description_ = s;
                }
                return s;
            }
        }

        /**
         * Lazy encode for field 5, replacing the String with its bytes.
         */
        public ByteString getDescriptionBytes() {
            Object ref = description_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                description_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int COEFURI_FIELD_NUMBER = 6;
        private Object coefUri_;

        public boolean hasCoefUri() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Lazy decode for field 6; the String is cached only for valid UTF-8.
         */
        public String getCoefUri() {
            Object ref = coefUri_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    coefUri_ = s;
                }
                return s;
            }
        }

        /**
         * Lazy encode for field 6, replacing the String with its bytes.
         */
        public ByteString getCoefUriBytes() {
            Object ref = coefUri_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                coefUri_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int AUDIO_ROUTE_INFO_FIELD_NUMBER = 7;
        private List<Audioroute.AudioRouteInfo> audioRouteInfo_;

        /**
         * Read-only list of route entries. The order is arrival order or builder insertion order.
         */
        public List<Audioroute.AudioRouteInfo> getAudioRouteInfoList() {
            return audioRouteInfo_;
        }

        public List<? extends Audioroute.AudioRouteInfoOrBuilder>
        getAudioRouteInfoOrBuilderList() {
            return audioRouteInfo_;
        }

        public int getAudioRouteInfoCount() {
            return audioRouteInfo_.size();
        }

        public Audioroute.AudioRouteInfo getAudioRouteInfo(int index) {
            return audioRouteInfo_.get(index);
        }

        public Audioroute.AudioRouteInfoOrBuilder getAudioRouteInfoOrBuilder(
                int index) {
            return audioRouteInfo_.get(index);
        }

        /**
         * Defaults for every field. The strings start as String objects, so they need no decoding,
         * and bitField0_ is left clear.
         */
        private void initFields() {
            uuid_ = "";
            channelMask_ = 0;
            coefficientTable_ = Collections.emptyList();
            version_ = "";
            description_ = "";
            coefUri_ = "";
            audioRouteInfo_ = Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No field is required, so the result is always true and is cached as 1 after the first
         * call.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in number order 1 to 7, so the list of FilterBank sits between channelMask
         * and version. Strings go through the Bytes getters, which convert a String value to UTF-8
         * once and cache it. Each nested message becomes one length-delimited entry, and unknown
         * bytes go last.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getUuidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeSInt32(2, channelMask_);
            }
            for (int i = 0; i < coefficientTable_.size(); i++) {
                output.writeMessage(3, coefficientTable_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getVersionBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(5, getDescriptionBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, getCoefUriBytes());
            }
            // An empty list writes nothing. Otherwise there is one entry per element, with no
            // packing.
            for (int i = 0; i < audioRouteInfo_.size(); i++) {
                output.writeMessage(7, audioRouteInfo_.get(i));
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums tag plus payload for each present field, each list element and the unknown bytes,
         * then caches the total. For example, uuid set to "ab" alone gives 1 tag byte + 1 length
         * byte + 2 data bytes = 4.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Calling the Bytes getter here also stores the encoded form, so writeTo reuses
                // it.
                size += CodedOutputStream
                        .computeBytesSize(1, getUuidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeSInt32Size(2, channelMask_);
            }
            for (int i = 0; i < coefficientTable_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, coefficientTable_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getVersionBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getDescriptionBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getCoefUriBytes());
            }
            for (int i = 0; i < audioRouteInfo_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(7, audioRouteInfo_.get(i));
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization writes the superclass's replacement object in place of this message.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses one complete Aeq from data and throws InvalidProtocolBufferException on malformed
         * input. The other non-delimited overloads below behave the same way for their input
         * types.
         */
        public static Aeq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Aeq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Aeq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Aeq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Consumes the whole stream as one message.
         */
        public static Aeq parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Aeq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes, so consecutive messages can share
         * one stream. It returns null if the stream is already at its end.
         */
        public static Aeq parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Aeq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Aeq parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Aeq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns an empty builder with all fields absent.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Preloads a builder through mergeFrom. String values are copied as stored and lists are
         * shared until the builder first edits them.
         */
        public static Builder newBuilder(Aeq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of Aeq with its own bit layout: 0x01 uuid, 0x02 channelMask, 0x04
         * ownership of coefficientTable_, 0x08 version, 0x10 description, 0x20 coefUri and 0x40
         * ownership of audioRouteInfo_. buildPartial translates this into the message's five-bit
         * layout.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Aeq, Builder>
                implements AeqOrBuilder {
            // Construct using com.soldanor.pb.coef.CoefAeq2.Aeq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all seven fields and clears all seven bits, including both list-ownership
             * bits.
             */
            public Builder clear() {
                super.clear();
                uuid_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                channelMask_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                coefficientTable_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                version_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                description_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                coefUri_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                audioRouteInfo_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom. The two builders share lists until one of
             * them edits its own.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Aeq getDefaultInstanceForType() {
                return Aeq.getDefaultInstance();
            }

            /**
             * Throws only if isInitialized fails, which for Aeq never happens.
             */
            public Aeq build() {
                Aeq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies values and remaps presence bits. A builder with version and coefUri set has
             * bits 0x08 | 0x20, and the checks below turn them into 0x04 | 0x10 = 0x14 on the
             * message, matching hasVersion and hasCoefUri there. Lists are handed over read-only
             * and ownership is dropped, as in FilterBank.
             */
            public Aeq buildPartial() {
                Aeq result =
                        new Aeq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.uuid_ = uuid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.channelMask_ = channelMask_;
                // This reads the ownership bit, not a presence bit. The message has no bit for the
                // list, so nothing is set in to_bitField0_ here.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    coefficientTable_ = Collections.unmodifiableList(coefficientTable_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.coefficientTable_ = coefficientTable_;
                // Builder bit 0x08 becomes message bit 0x04, because the message reserves no bit
                // for coefficientTable.
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.version_ = version_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.description_ = description_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.coefUri_ = coefUri_;
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    audioRouteInfo_ = Collections.unmodifiableList(audioRouteInfo_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.audioRouteInfo_ = audioRouteInfo_;
                // Only the remapped presence bits reach the message. Ownership bits 0x04 and 0x40
                // stay behind in the builder, already cleared.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * String fields copy other's stored object, String or ByteString, without conversion,
             * and set this builder's own bit for each. The positions differ between the two
             * layouts; other's version bit 0x04 becomes 0x08 here. Lists are adopted or appended
             * and unknown bytes concatenated, as in FilterBank.
             */
            public Builder mergeFrom(Aeq other) {
                if (other == Aeq.getDefaultInstance()) return this;
                if (other.hasUuid()) {
                    bitField0_ |= 0x00000001;
                    uuid_ = other.uuid_;

                }
                if (other.hasChannelMask()) {
                    setChannelMask(other.getChannelMask());
                }
                // An empty list here adopts other's read-only list without copying and drops
                // ownership. Otherwise a private copy is taken first and other's elements are
                // appended after this builder's own.
                if (!other.coefficientTable_.isEmpty()) {
                    if (coefficientTable_.isEmpty()) {
                        coefficientTable_ = other.coefficientTable_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureCoefficientTableIsMutable();
                        coefficientTable_.addAll(other.coefficientTable_);
                    }

                }
                if (other.hasVersion()) {
                    bitField0_ |= 0x00000008;
                    version_ = other.version_;

                }
                if (other.hasDescription()) {
                    bitField0_ |= 0x00000010;
                    description_ = other.description_;

                }
                if (other.hasCoefUri()) {
                    bitField0_ |= 0x00000020;
                    coefUri_ = other.coefUri_;

                }
                // Same adopt-or-append rule for audioRouteInfo_, with ownership bit 0x40.
                if (!other.audioRouteInfo_.isEmpty()) {
                    if (audioRouteInfo_.isEmpty()) {
                        audioRouteInfo_ = other.audioRouteInfo_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureAudioRouteInfoIsMutable();
                        audioRouteInfo_.addAll(other.audioRouteInfo_);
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
             * Parses and merges. On failure the partial Aeq from the exception is merged before
             * the error propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Aeq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Aeq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Seven bits, laid out as described on the builder class.
             */
            private int bitField0_;

            private Object uuid_ = "";

            public boolean hasUuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Same lazy UTF-8 decoding as the message getter; the String replaces the bytes only
             * when they are valid.
             */
            public String getUuid() {
                Object ref = uuid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        uuid_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes and stores the bytes so that buildPartial hands the message the encoded
             * form.
             */
            public ByteString getUuidBytes() {
                Object ref = uuid_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    uuid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the String as given; UTF-8 bytes are produced when needed for serialization.
             * Null is rejected.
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
             * Clears presence and restores the value from the default instance, so the builder
             * reads as if uuid was never set.
             */
            public Builder clearUuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                uuid_ = getDefaultInstance().getUuid();
                return this;
            }

            /**
             * Stores bytes without checking UTF-8 validity, so getUuid decodes them lazily later.
             */
            public Builder setUuidBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                uuid_ = value;

                return this;
            }

            private int channelMask_;

            public boolean hasChannelMask() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getChannelMask() {
                return channelMask_;
            }

            /**
             * Any int is accepted and marked present. Zigzag keeps negative masks short on the
             * wire.
             */
            public Builder setChannelMask(int value) {
                bitField0_ |= 0x00000002;
                channelMask_ = value;

                return this;
            }

            /**
             * Clears the value and the presence bit, so field 2 is left out of output.
             */
            public Builder clearChannelMask() {
                bitField0_ = (bitField0_ & ~0x00000002);
                channelMask_ = 0;

                return this;
            }

            /**
             * Starts as the shared empty list. Bit 0x04 records that a private ArrayList has
             * replaced it.
             */
            private List<FilterBank> coefficientTable_ = Collections.emptyList();

            /**
             * Copy-on-write guard: copies the current list into a new ArrayList before the first
             * edit, so a list shared with a built message stays unchanged.
             */
            private void ensureCoefficientTableIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    coefficientTable_ = new ArrayList<FilterBank>(coefficientTable_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Read-only view; edits go through the methods below.
             */
            public List<FilterBank> getCoefficientTableList() {
                return Collections.unmodifiableList(coefficientTable_);
            }

            public int getCoefficientTableCount() {
                return coefficientTable_.size();
            }

            public FilterBank getCoefficientTable(int index) {
                return coefficientTable_.get(index);
            }

            /**
             * Replaces the FilterBank at index within 0..count-1. Null is rejected before any
             * copy.
             */
            public Builder setCoefficientTable(
                    int index, FilterBank value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCoefficientTableIsMutable();
                coefficientTable_.set(index, value);

                return this;
            }

            /**
             * Calls build on the given FilterBank builder immediately and stores the result at
             * index.
             */
            public Builder setCoefficientTable(
                    int index, FilterBank.Builder builderForValue) {
                ensureCoefficientTableIsMutable();
                coefficientTable_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Appends one FilterBank after null checking and taking ownership.
             */
            public Builder addCoefficientTable(FilterBank value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCoefficientTableIsMutable();
                coefficientTable_.add(value);

                return this;
            }

            /**
             * Inserts at index and shifts later entries right; index may equal the count.
             */
            public Builder addCoefficientTable(
                    int index, FilterBank value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCoefficientTableIsMutable();
                coefficientTable_.add(index, value);

                return this;
            }

            /**
             * Appends the built message, so later edits to builderForValue are not seen.
             */
            public Builder addCoefficientTable(
                    FilterBank.Builder builderForValue) {
                ensureCoefficientTableIsMutable();
                coefficientTable_.add(builderForValue.build());

                return this;
            }

            public Builder addCoefficientTable(
                    int index, FilterBank.Builder builderForValue) {
                ensureCoefficientTableIsMutable();
                coefficientTable_.add(index, builderForValue.build());

                return this;
            }

            /**
             * Takes ownership, then appends every element of values in order.
             */
            public Builder addAllCoefficientTable(
                    Iterable<? extends FilterBank> values) {
                ensureCoefficientTableIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, coefficientTable_);

                return this;
            }

            /**
             * Swaps in the empty list and drops ownership instead of clearing a possibly shared
             * list.
             */
            public Builder clearCoefficientTable() {
                coefficientTable_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);

                return this;
            }

            /**
             * Removes at index and shifts later entries left; an out-of-range index throws.
             */
            public Builder removeCoefficientTable(int index) {
                ensureCoefficientTableIsMutable();
                coefficientTable_.remove(index);

                return this;
            }

            /**
             * String-or-bytes holder for version, with presence at builder bit 0x08.
             */
            private Object version_ = "";

            public boolean hasVersion() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * Lazy decode, caching the String only for valid UTF-8.
             */
            public String getVersion() {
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

            public ByteString getVersionBytes() {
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
             * Stores the String, sets bit 0x08 and rejects null.
             */
            public Builder setVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                version_ = value;

                return this;
            }

            /**
             * Clears bit 0x08 and restores the default instance's value.
             */
            public Builder clearVersion() {
                bitField0_ = (bitField0_ & ~0x00000008);
                version_ = getDefaultInstance().getVersion();
                return this;
            }

            /**
             * Stores unchecked bytes and sets bit 0x08.
             */
            public Builder setVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                version_ = value;

                return this;
            }

            /**
             * String-or-bytes holder for description, with presence at builder bit 0x10.
             */
            private Object description_ = "";

            public boolean hasDescription() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public String getDescription() {
                Object ref = description_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        description_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getDescriptionBytes() {
                Object ref = description_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    description_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the String, sets bit 0x10 and rejects null.
             */
            public Builder setDescription(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                description_ = value;

                return this;
            }

            /**
             * Clears bit 0x10 and restores the default value.
             */
            public Builder clearDescription() {
                bitField0_ = (bitField0_ & ~0x00000010);
                description_ = getDefaultInstance().getDescription();
                return this;
            }

            /**
             * Stores unchecked bytes and sets bit 0x10.
             */
            public Builder setDescriptionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                description_ = value;

                return this;
            }

            /**
             * String-or-bytes holder for coefUri, with presence at builder bit 0x20, which becomes
             * 0x10 on the message.
             */
            private Object coefUri_ = "";

            public boolean hasCoefUri() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public String getCoefUri() {
                Object ref = coefUri_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        coefUri_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCoefUriBytes() {
                Object ref = coefUri_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    coefUri_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the String, sets bit 0x20 and rejects null.
             */
            public Builder setCoefUri(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                coefUri_ = value;

                return this;
            }

            /**
             * Clears bit 0x20 and restores the default value.
             */
            public Builder clearCoefUri() {
                bitField0_ = (bitField0_ & ~0x00000020);
                coefUri_ = getDefaultInstance().getCoefUri();
                return this;
            }

            /**
             * Stores unchecked bytes and sets bit 0x20.
             */
            public Builder setCoefUriBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                coefUri_ = value;

                return this;
            }

            /**
             * Starts as the shared empty list. Bit 0x40 records private ownership.
             */
            private List<Audioroute.AudioRouteInfo> audioRouteInfo_ = Collections.emptyList();

            /**
             * Copies the list into a new ArrayList on the first edit and sets bit 0x40.
             */
            private void ensureAudioRouteInfoIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    audioRouteInfo_ = new ArrayList<Audioroute.AudioRouteInfo>(audioRouteInfo_);
                    bitField0_ |= 0x00000040;
                }
            }

            /**
             * Read-only view of the current route entries.
             */
            public List<Audioroute.AudioRouteInfo> getAudioRouteInfoList() {
                return Collections.unmodifiableList(audioRouteInfo_);
            }

            public int getAudioRouteInfoCount() {
                return audioRouteInfo_.size();
            }

            public Audioroute.AudioRouteInfo getAudioRouteInfo(int index) {
                return audioRouteInfo_.get(index);
            }

            /**
             * Replaces the entry at index within 0..count-1. Null is rejected first.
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

            public Builder setAudioRouteInfo(
                    int index, Audioroute.AudioRouteInfo.Builder builderForValue) {
                ensureAudioRouteInfoIsMutable();
                audioRouteInfo_.set(index, builderForValue.build());

                return this;
            }

            /**
             * Appends one entry after null checking and taking ownership.
             */
            public Builder addAudioRouteInfo(Audioroute.AudioRouteInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAudioRouteInfoIsMutable();
                audioRouteInfo_.add(value);

                return this;
            }

            /**
             * Inserts at index and shifts later entries; index may equal the count.
             */
            public Builder addAudioRouteInfo(
                    int index, Audioroute.AudioRouteInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAudioRouteInfoIsMutable();
                audioRouteInfo_.add(index, value);

                return this;
            }

            /**
             * Calls build on builderForValue now and appends the result.
             */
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
             * Takes ownership, then appends each element of values in iteration order.
             */
            public Builder addAllAudioRouteInfo(
                    Iterable<? extends Audioroute.AudioRouteInfo> values) {
                ensureAudioRouteInfoIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, audioRouteInfo_);

                return this;
            }

            /**
             * Replaces the list with the shared empty one and drops ownership, leaving any list
             * already handed to a message intact.
             */
            public Builder clearAudioRouteInfo() {
                audioRouteInfo_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);

                return this;
            }

            /**
             * Removes at index and shifts later entries left; an index out of range throws.
             */
            public Builder removeAudioRouteInfo(int index) {
                ensureAudioRouteInfoIsMutable();
                audioRouteInfo_.remove(index);

                return this;
            }
        }

        static {
            // Creates the Aeq default instance at class load and gives it default values, so
            // getDefaultInstance and the clear methods that read it always see initialized fields.
            defaultInstance = new Aeq(true);
            defaultInstance.initFields();
        }
    }
}
