/*
 * Defines an immutable protocol-buffer message, its enum and its builder. The message holds an
 * optional ApplyTo choice as field 1 and a repeated list of route configurations as field 2. Bytes
 * come in through the static parseFrom methods or PARSER, which run the stream constructor tag by
 * tag. The message is read through its getters and written back by writeTo, which first caches
 * sizes through getSerializedSize. Edits go through Builder: newBuilder or toBuilder merge a
 * message in, the setters change it, and build or buildPartial pass the state to a new message.
 */
package com.soldanor.pb.dcc;

import com.google.protobuf.local.AbstractMessageLite;
import com.google.protobuf.local.AbstractParser;
import com.google.protobuf.local.ByteString;
import com.google.protobuf.local.CodedInputStream;
import com.google.protobuf.local.CodedOutputStream;
import com.google.protobuf.local.ExtensionRegistryLite;
import com.google.protobuf.local.GeneratedMessageLite;
import com.google.protobuf.local.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;

/**
 * Holder for the message types; the private constructor stops it from being instantiated.
 */
public final class workspace {
    private workspace() {}

    /**
     * The body is empty, so calling this leaves the registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {}

    /**
     * Each constant carries an index and a wire number. Only the wire number is stored, serialized
     * and accepted by valueOf.
     */
    public enum ApplyTo
            implements com.google.protobuf.local.Internal.EnumLite {
        AT_DEFAULT(0, 1),
        AT_CURRENT(1, 2),
        ;

        public static final int AT_DEFAULT_VALUE = 1;
        public static final int AT_CURRENT_VALUE = 2;


        public final int getNumber() { return value; }

        /**
         * Maps a wire number back to a constant: 1 gives AT_DEFAULT and 2 gives AT_CURRENT.
         * Anything else, including 0 or 3, gives null, and the parser then treats the value as
         * unrecognized.
         */
        public static ApplyTo valueOf(int value) {
            switch (value) {
                case 1: return AT_DEFAULT;
                case 2: return AT_CURRENT;
                default: return null;
            }
        }

        public static com.google.protobuf.local.Internal.EnumLiteMap<ApplyTo>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup the library uses to resolve numbers; it defers to valueOf, so it also returns
         * null for unknown numbers.
         */
        private static com.google.protobuf.local.Internal.EnumLiteMap<ApplyTo>
                internalValueMap =
                new com.google.protobuf.local.Internal.EnumLiteMap<ApplyTo>() {
                    public ApplyTo findValueByNumber(int number) {
                        return ApplyTo.valueOf(number);
                    }
                };

        private final int value;

        /**
         * The index argument is accepted but not kept; getNumber returns only value.
         */
        private ApplyTo(int index, int value) {
            this.value = value;
        }

    }


    /**
     * Read-only view shared by the message and its builder, so code can read from either without
     * knowing which one it holds.
     */
    public interface WorkspaceOrBuilder
            extends com.google.protobuf.local.MessageLiteOrBuilder {

        boolean hasApplyTo();
        ApplyTo getApplyTo();

        java.util.List<Routeconfiguration.RouteConfiguration> 
                getRouteConfigurationList();
        Routeconfiguration.RouteConfiguration getRouteConfiguration(int index);
        int getRouteConfigurationCount();

    }

    /**
     * Fields are assigned only in the stream constructor, the default-instance setup and
     * buildPartial, and each of these runs before the instance is handed out.
     */
    public static final class Workspace extends
            GeneratedMessageLite
            implements WorkspaceOrBuilder {
        /**
         * Used by Builder.buildPartial, which fills in the fields afterwards; this constructor
         * only carries over the builder's unknown fields.
         */
        private Workspace(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance; the static initializer calls initFields afterwards
         * so the fields are not left null.
         */
        private Workspace(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

        /**
         * Shared empty message: ApplyTo is unset and its getter reports AT_DEFAULT, and the route
         * list is empty. Builder.mergeFrom compares against it by identity to skip work.
         */
        private static final Workspace defaultInstance;
        public static Workspace getDefaultInstance() {
            return defaultInstance;
        }

        public Workspace getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Bytes of fields the parser did not recognize, including ApplyTo numbers that valueOf
         * rejects; writeTo emits them again unchanged.
         */
        private final ByteString unknownFields;
        /**
         * Reads tags until the end of input (tag 0) or until parseUnknownField returns false.
         * Fields with unhandled tags are copied into the unknown-field output rather than dropped.
         */
        private Workspace(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.local.InvalidProtocolBufferException {
            // Sets the defaults first, so fields missing from the input read as AT_DEFAULT and an
            // empty list.
            initFields();
            // Bit 0x2 here only records whether routeConfiguration_ has been replaced by a
            // growable list during this parse; it never means presence, so it is kept apart from
            // bitField0_.
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsOutput =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 18
                    // is field 2 as a length-delimited message.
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
                        // An unknown number such as 3 is re-encoded as the tag and then the raw
                        // varint into the unknown-field bytes, so it survives a round trip while
                        // hasApplyTo stays false. A known number sets the presence bit. If the
                        // field appears twice, the last valid value wins.
                        case 8: {
                            int rawValue = input.readEnum();
                            ApplyTo value = ApplyTo.valueOf(rawValue);
                            if (value == null) {
                                unknownFieldsCodedOutput.writeRawVarint32(tag);
                                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                applyTo_ = value;
                            }
                            break;
                        }
                        case 18: {
                            // The first element replaces the shared empty list with a new
                            // ArrayList; later elements reuse that list.
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                routeConfiguration_ = new java.util.ArrayList<Routeconfiguration.RouteConfiguration>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            routeConfiguration_.add(input.readMessage(Routeconfiguration.RouteConfiguration.PARSER, extensionRegistry));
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
                // Runs on success and on failure. The list is frozen so the message can't be
                // changed through its getters, and the unknown bytes gathered so far are captured
                // even if flushing throws.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    routeConfiguration_ =
                            Collections.unmodifiableList(routeConfiguration_);
                }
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
         * Every static parse method delegates here, and each parse runs the stream constructor
         * above.
         */
        public static Parser<Workspace> PARSER =
                new AbstractParser<Workspace>() {
                    public Workspace parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.local.InvalidProtocolBufferException {
                        return new Workspace(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<Workspace> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits for a built message; only 0x1, for ApplyTo, is used.
         */
        private int bitField0_;
        public static final int APPLYTO_FIELD_NUMBER = 1;
        private ApplyTo applyTo_;

        @Override
        public boolean hasApplyTo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Returns AT_DEFAULT when the field was absent, so check hasApplyTo to tell an unset field
         * from an explicit AT_DEFAULT.
         */
        @Override
        public ApplyTo getApplyTo() {
            return applyTo_;
        }

        public static final int ROUTECONFIGURATION_FIELD_NUMBER = 2;
        private java.util.List<Routeconfiguration.RouteConfiguration> routeConfiguration_;
        @Override
        public java.util.List<Routeconfiguration.RouteConfiguration> getRouteConfigurationList() {
            return routeConfiguration_;
        }
        /**
         * Returns the same list as getRouteConfigurationList, typed as the read-only view.
         */
        public java.util.List<? extends Routeconfiguration.RouteConfigurationOrBuilder>
                getRouteConfigurationOrBuilderList() {
            return routeConfiguration_;
        }
        @Override
        public int getRouteConfigurationCount() {
            return routeConfiguration_.size();
        }
        /**
         * Throws IndexOutOfBoundsException for an index outside 0..count-1.
         */
        @Override
        public Routeconfiguration.RouteConfiguration getRouteConfiguration(int index) {
            return routeConfiguration_.get(index);
        }
        public Routeconfiguration.RouteConfigurationOrBuilder getRouteConfigurationOrBuilder(
                int index) {
            return routeConfiguration_.get(index);
        }

        /**
         * Default field values, applied before parsing and to the default instance.
         */
        private void initFields() {
            applyTo_ = ApplyTo.AT_DEFAULT;
            routeConfiguration_ = Collections.emptyList();
        }

        /**
         * Memo for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * There is no field check, so the first call stores 1 and returns true, and later calls
         * return the memo. Nothing here ever stores 0.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1 only when its presence bit is set, then each route as a field-2 message
         * in list order, then the saved unknown bytes verbatim. getSerializedSize runs first so
         * this message's size and its nested messages' sizes are cached before writeMessage needs
         * them for length prefixes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, applyTo_.getNumber());
            }
            for (int i = 0; i < routeConfiguration_.size(); i++) {
                output.writeMessage(2, routeConfiguration_.get(i));
            }
            output.writeRawBytes(unknownFields);
        }

        /**
         * Cached byte count; -1 means not yet computed. The message doesn't change after
         * construction, so the cache never goes stale.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: ApplyTo set to AT_CURRENT, with no routes and no unknown bytes, gives
            // computeEnumSize(1, 2) = 1 tag byte + 1 value byte = 2.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, applyTo_.getNumber());
            }
            for (int i = 0; i < routeConfiguration_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, routeConfiguration_.get(i));
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialization goes through the superclass's replacement object.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // Creates the default instance with the no-init constructor and then applies the
            // defaults. bitField0_ stays 0, so hasApplyTo is false on it.
            defaultInstance = new Workspace(true);
            defaultInstance.initFields();
        }

        /**
         * This overload and the ones after it delegate to PARSER; overloads taking an
         * ExtensionRegistryLite pass it on to nested message parsing.
         */
        public static Workspace
        parseFrom(ByteString data)
                throws com.google.protobuf.local.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Workspace
        parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.local.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Workspace parseFrom(byte[] data)
                throws com.google.protobuf.local.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Workspace parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.local.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Workspace parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Workspace parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes, so several messages can be read
         * one after another from one stream.
         */
        public static Workspace parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static Workspace parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static Workspace parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static Workspace parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * newBuilder(prototype) and toBuilder start from an empty builder and merge the message
         * in. The builder then shares the message's route list until its first edit copies it.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(Workspace prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable counterpart of Workspace. Bit 0x1 of bitField0_ is ApplyTo presence, and bit 0x2
         * means routeConfiguration_ is a private ArrayList this builder may edit. Without bit 0x2
         * the list may be shared with a built message or be the immutable empty list, so each edit
         * copies it first.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<Workspace, Builder>
                implements WorkspaceOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Empty, so constructing a Builder does no extra setup.
             */
            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both fields and both bits. Clearing bit 0x2 means the next list edit
             * allocates a fresh ArrayList instead of writing into the empty list.
             */
            public Builder clear() {
                super.clear();
                applyTo_ = ApplyTo.AT_DEFAULT;
                bitField0_ = (bitField0_ & ~0x00000001);
                routeConfiguration_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Copies through a partial build, so afterwards both builders share the route list
             * without bit 0x2, and the first edit on either one copies it.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Workspace getDefaultInstanceForType() {
                return Workspace.getDefaultInstance();
            }

            /**
             * isInitialized always returns true, so this never throws here and returns what
             * buildPartial returns.
             */
            public Workspace build() {
                Workspace result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Passes the current state to a new message without copying the list. It freezes the
             * list, clears bit 0x2 so a later builder edit copies first, and gives the message
             * only the presence bit. Example: add two routes, build, then add a third; the third
             * add copies the two into a new ArrayList, so the built message still holds two.
             */
            public Workspace buildPartial() {
                Workspace result = new Workspace(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.applyTo_ = applyTo_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    routeConfiguration_ = Collections.unmodifiableList(routeConfiguration_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.routeConfiguration_ = routeConfiguration_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * ApplyTo is overwritten only when other has it set, routes are appended after the
             * existing ones, and unknown bytes are concatenated. Merging the default instance
             * returns at once. If this builder has no routes, it adopts other's immutable list and
             * clears bit 0x2, so nothing is copied unless a later edit needs it.
             */
            public Builder mergeFrom(Workspace other) {
                if (other == Workspace.getDefaultInstance()) return this;
                if (other.hasApplyTo()) {
                    setApplyTo(other.getApplyTo());
                }
                if (!other.routeConfiguration_.isEmpty()) {
                    if (routeConfiguration_.isEmpty()) {
                        routeConfiguration_ = other.routeConfiguration_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureRouteConfigurationIsMutable();
                        routeConfiguration_.addAll(other.routeConfiguration_);
                    }

                }
                this.setUnknownFields(
                        this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges whatever was parsed even on failure: the partly read message taken from the
             * exception is merged in the finally block before the exception propagates. The
             * builder therefore keeps the fields read before the error.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Workspace parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.local.InvalidProtocolBufferException e) {
                    parsedMessage = (Workspace) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private ApplyTo applyTo_ = ApplyTo.AT_DEFAULT;

            public boolean hasApplyTo() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public ApplyTo getApplyTo() {
                return applyTo_;
            }
            /**
             * Rejects null with NullPointerException. Setting AT_DEFAULT explicitly still sets the
             * presence bit, so writeTo writes it, whereas it omits the unset default.
             */
            public Builder setApplyTo(ApplyTo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                applyTo_ = value;

                return this;
            }
            /**
             * Clears presence and restores AT_DEFAULT, so writeTo omits field 1 again.
             */
            public Builder clearApplyTo() {
                bitField0_ = (bitField0_ & ~0x00000001);
                applyTo_ = ApplyTo.AT_DEFAULT;
                return this;
            }

            private java.util.List<Routeconfiguration.RouteConfiguration> routeConfiguration_ = Collections.emptyList();
            /**
             * The first list change after creation, build or merge copies the current list into a
             * new ArrayList and sets bit 0x2. Later changes edit that copy directly.
             */
            private void ensureRouteConfigurationIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    routeConfiguration_ = new java.util.ArrayList<Routeconfiguration.RouteConfiguration>(routeConfiguration_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Wraps the list in an unmodifiable view so callers can't bypass the copy step. The
             * view reflects later edits for as long as the same list object is in place.
             */
            public java.util.List<Routeconfiguration.RouteConfiguration> getRouteConfigurationList() {
                return Collections.unmodifiableList(routeConfiguration_);
            }
            public int getRouteConfigurationCount() {
                return routeConfiguration_.size();
            }
            public Routeconfiguration.RouteConfiguration getRouteConfiguration(int index) {
                return routeConfiguration_.get(index);
            }
            /**
             * Replaces the element at index. An index outside 0..count-1 throws
             * IndexOutOfBoundsException, after the list has already been copied.
             */
            public Builder setRouteConfiguration(
                    int index, Routeconfiguration.RouteConfiguration value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRouteConfigurationIsMutable();
                routeConfiguration_.set(index, value);

                return this;
            }
            /**
             * Builds builderForValue at once and stores the result, so later changes to that
             * builder don't affect this list.
             */
            public Builder setRouteConfiguration(
                    int index, Routeconfiguration.RouteConfiguration.Builder builderForValue) {
                ensureRouteConfigurationIsMutable();
                routeConfiguration_.set(index, builderForValue.build());

                return this;
            }
            public Builder addRouteConfiguration(Routeconfiguration.RouteConfiguration value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRouteConfigurationIsMutable();
                routeConfiguration_.add(value);

                return this;
            }
            /**
             * Inserts at index and shifts later elements up; an index equal to the count appends.
             */
            public Builder addRouteConfiguration(
                    int index, Routeconfiguration.RouteConfiguration value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRouteConfigurationIsMutable();
                routeConfiguration_.add(index, value);

                return this;
            }
            public Builder addRouteConfiguration(
                    Routeconfiguration.RouteConfiguration.Builder builderForValue) {
                ensureRouteConfigurationIsMutable();
                routeConfiguration_.add(builderForValue.build());

                return this;
            }
            public Builder addRouteConfiguration(
                    int index, Routeconfiguration.RouteConfiguration.Builder builderForValue) {
                ensureRouteConfigurationIsMutable();
                routeConfiguration_.add(index, builderForValue.build());

                return this;
            }
            /**
             * Makes the list private and then appends every element of values in iteration order.
             */
            public Builder addAllRouteConfiguration(
                    Iterable<? extends Routeconfiguration.RouteConfiguration> values) {
                ensureRouteConfigurationIsMutable();
                AbstractMessageLite.Builder.addAll(values, routeConfiguration_);

                return this;
            }
            /**
             * Points at the shared empty list instead of clearing the current one, so a list
             * shared with a built message is left intact.
             */
            public Builder clearRouteConfiguration() {
                routeConfiguration_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }
            /**
             * Copies the list first, then removes the element at index and shifts later ones down,
             * so built messages keep their elements.
             */
            public Builder removeRouteConfiguration(int index) {
                ensureRouteConfigurationIsMutable();
                routeConfiguration_.remove(index);

                return this;
            }
        }

    }

}
