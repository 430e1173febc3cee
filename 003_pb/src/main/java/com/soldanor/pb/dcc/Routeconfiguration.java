/*
 * Defines a protocol-buffer message carrying an optional AudioRoute enum (field 1), an optional
 * UTF-8 descriptor string (field 2) and a repeated list of Technology messages (field 3). Parsing
 * goes through PARSER, which calls the stream constructor; that constructor fills a new immutable
 * message tag by tag. Callers who build a message use Builder: setters record presence bits, and
 * buildPartial hands the values and the tech list to a new message. Message and builder share
 * presence-bit layout and the copy-on-write rule for tech_. writeTo and getSerializedSize emit
 * only fields whose bits are set, followed by any preserved unknown bytes.
 */
package com.soldanor.pb.dcc;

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

public final class Routeconfiguration {
    private Routeconfiguration() {}
    /**
     * Does nothing; the shown types declare no extensions to register.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    /**
     * Read-only accessors shared by the message and its Builder, so code can read either one
     * through this type.
     */
    public interface RouteConfigurationOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>optional .dts.pb.dcc.AudioRoute route = 1;</code>
         */
        boolean hasRoute();
        /**
         * <code>optional .dts.pb.dcc.AudioRoute route = 1;</code>
         */
        Audioroute.AudioRoute getRoute();

        /**
         * <code>optional string customRouteDescriptor = 2;</code>
         */
        boolean hasCustomRouteDescriptor();
        /**
         * <code>optional string customRouteDescriptor = 2;</code>
         */
        String getCustomRouteDescriptor();
        /**
         * <code>optional string customRouteDescriptor = 2;</code>
         */
        ByteString
        getCustomRouteDescriptorBytes();

        /**
         * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
         */
        List<Technologypb.Technology>
        getTechList();
        /**
         * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
         */
        Technologypb.Technology getTech(int index);
        /**
         * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
         */
        int getTechCount();
    }
    /**
     * Protobuf type {@code dts.pb.dcc.RouteConfiguration}
     */
    public  static final class RouteConfiguration extends
                GeneratedMessageLite implements
    RouteConfigurationOrBuilder {
        // Use RouteConfiguration.newBuilder() to construct.
        private RouteConfiguration(GeneratedMessageLite.Builder builder) {
            // Presence bits and field values are copied separately by Builder.buildPartial after
            // this constructor returns; only the unknown-field bytes are taken here.
            super(builder);

            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only by the static initializer to create the default instance; fields stay unset
         * until initFields runs there.
         */
        private RouteConfiguration(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }
        private static final RouteConfiguration defaultInstance;
        public static RouteConfiguration getDefaultInstance() {
            return defaultInstance;
        }

        public RouteConfiguration getDefaultInstanceForType() {
            return defaultInstance;
        }
        /**
         * Raw bytes of unrecognised tags and of route values with no matching enum constant, kept
         * so writeTo can emit them again unchanged.
         */
        private final ByteString unknownFields;
        private RouteConfiguration(
                com.google.protobuf.local.CodedInputStream input,
                com.google.protobuf.local.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults must be in place before reading, so a field absent from the input reads
            // back as its default rather than null.
            initFields();
            // Local bit 0x4 records whether tech_ has been swapped from the shared empty list to a
            // fresh ArrayList during this parse.
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsOutput =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutputStream =
                    CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (fieldNumber << 3) | wireType: 8 is field 1 as a varint, 18 is
                    // field 2 length-delimited (2<<3|2), and 26 is field 3 length-delimited
                    // (3<<3|2); 0 marks end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any other tag is copied into the unknown-field stream; a false
                            // return (an end-group tag) also stops the loop.
                            if (!parseUnknownField(input, unknownFieldsCodedOutputStream,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            int rawValue = input.readEnum();
                            Audioroute.AudioRoute value = Audioroute.AudioRoute.valueOf(rawValue);
                            // A number with no enum constant is not dropped: its tag and raw value
                            // go into unknownFields, and hasRoute stays false, so re-serialising
                            // keeps the original bytes.
                            if (value == null) {
                                unknownFieldsCodedOutputStream.writeRawVarint32(tag);
                                unknownFieldsCodedOutputStream.writeRawVarint32(rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                route_ = value;
                            }
                            break;
                        }
                        case 18: {
                            // Stored as raw bytes without UTF-8 checking; conversion to String
                            // waits until getCustomRouteDescriptor is first called.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            customRouteDescriptor_ = bs;
                            break;
                        }

                        case 26: {
                            // The first tech element swaps the shared immutable empty list for a
                            // new ArrayList; later elements reuse it. Three field-3 entries
                            // produce one list of three.
                            if (((mutable_bitField0_ & 0x00000004) != 0x00000004)) {
                                tech_ = new ArrayList<Technologypb.Technology>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            tech_.add(input.readMessage(Technologypb.Technology.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so Builder.mergeFrom can
                // still merge what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the unfinished message handed out through the
                // exception also has a read-only list.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    tech_ = Collections.unmodifiableList(tech_);
                }
                try {
                    unknownFieldsCodedOutputStream.flush();
                } catch (IOException e) {
                    // Should not happen
                } finally {
                    // Assigned in the inner finally so unknownFields is set even if flushing
                    // throws.
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }
        /**
         * Entry point for every static parseFrom and parseDelimitedFrom below; parsePartialFrom
         * builds the message through the stream constructor.
         */
        public static Parser<RouteConfiguration> PARSER =
                new AbstractParser<RouteConfiguration>() {
                    public RouteConfiguration parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RouteConfiguration(input, extensionRegistry);
                    }
                };

        /**
         * Bit 0x1 marks route present and bit 0x2 marks the descriptor present; tech has no bit
         * here and counts as present by being non-empty.
         */
        private int bitField0_;
        // optional .dts.pb.dcc.AudioRoute route = 1;
        public static final int ROUTE_FIELD_NUMBER = 1;
        private Audioroute.AudioRoute route_;
        /**
         * <code>optional .dts.pb.dcc.AudioRoute route = 1;</code>
         */
        public boolean hasRoute() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional .dts.pb.dcc.AudioRoute route = 1;</code>
         */
        public Audioroute.AudioRoute getRoute() {
            return route_;
        }

        // optional string customRouteDescriptor = 2;
        public static final int CUSTOMROUTEDESCRIPTOR_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString; each getter converts on demand and caches the
         * form it produced.
         */
        private Object customRouteDescriptor_;
        /**
         * <code>optional string customRouteDescriptor = 2;</code>
         */
        public boolean hasCustomRouteDescriptor() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional string customRouteDescriptor = 2;</code>
         */
        public String getCustomRouteDescriptor() {
            // A ByteString is decoded, and the String replaces it only when the bytes are valid
            // UTF-8; invalid bytes stay cached as bytes so getCustomRouteDescriptorBytes still
            // returns them unchanged.
            Object ref = customRouteDescriptor_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    customRouteDescriptor_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string customRouteDescriptor = 2;</code>
         */
        public ByteString
        getCustomRouteDescriptorBytes() {
            // Encodes a cached String once and keeps the bytes, so repeated size and write calls
            // do not re-encode.
            Object ref = customRouteDescriptor_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                customRouteDescriptor_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // repeated .dts.pb.dcc.Technology tech = 3;
        public static final int TECH_FIELD_NUMBER = 3;
        /**
         * Read-only in every message this file creates: the parse path wraps it, buildPartial
         * wraps it, and initFields uses the immutable empty list.
         */
        private List<Technologypb.Technology> tech_;
        /**
         * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
         */
        public List<Technologypb.Technology> getTechList() {
            return tech_;
        }
        /**
         * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
         */
        public List<? extends Technologypb.TechnologyOrBuilder>
        getTechOrBuilderList() {
            // Returns the same list, only widened to the OrBuilder element type.
            return tech_;
        }
        /**
         * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
         */
        public int getTechCount() {
            return tech_.size();
        }
        /**
         * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
         */
        public Technologypb.Technology getTech(int index) {
            // Index range is that of List.get; an index outside 0..size-1 throws.
            return tech_.get(index);
        }
        /**
         * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
         */
        public Technologypb.TechnologyOrBuilder getTechOrBuilder(
                int index) {
            return tech_.get(index);
        }

        /**
         * Defaults read by getters when a field is unset; presence bits are untouched, so
         * has-methods still report false.
         */
        private void initFields() {
            route_ = Audioroute.AudioRoute.AR_OUT_ATTACHED0;
            customRouteDescriptor_ = "";
            tech_ = Collections.emptyList();
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Caches the answer in memoizedIsInitialized (-1 unknown, 1 true, 0 false); with no
         * required fields here the check always ends by storing 1 and returning true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect of filling memoizedSerializedSize before any bytes are
            // written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, route_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Written through the byte form, so a descriptor parsed from invalid UTF-8 goes
                // out exactly as it came in.
                output.writeBytes(2, getCustomRouteDescriptorBytes());
            }
            for (int i = 0; i < tech_.size(); i++) {
                output.writeMessage(3, tech_.get(i));
            }
            // Unknown bytes always follow the known fields, whatever order they arrived in.
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            // -1 means not yet computed; the message is immutable, so the first result stays
            // valid.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Tag byte plus varint value: an enum number below 128 costs 2 bytes.
                size += CodedOutputStream
                        .computeEnumSize(1, route_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Tag, length prefix and payload: a descriptor of "abc" costs 1 + 1 + 3 = 5 bytes.
                size += CodedOutputStream
                        .computeBytesSize(2, getCustomRouteDescriptorBytes());
            }
            for (int i = 0; i < tech_.size(); i++) {
                // Each element adds its tag, a length prefix and its own serialized size.
                size += CodedOutputStream
                        .computeMessageSize(3, tech_.get(i));
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            // Java serialization goes through the superclass replacement object instead of this
            // class's fields.
            return super.writeReplace();
        }

        /**
         * All parseFrom overloads delegate to PARSER; the registry variants pass the registry on
         * to nested Technology parsing.
         */
        public static RouteConfiguration parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RouteConfiguration parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RouteConfiguration parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RouteConfiguration parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RouteConfiguration parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static RouteConfiguration parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static RouteConfiguration parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static RouteConfiguration parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static RouteConfiguration parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static RouteConfiguration parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Each call returns a fresh Builder with every field unset.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(RouteConfiguration prototype) {
            // Copies only fields set on the prototype, plus its unknown bytes.
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable counterpart of RouteConfiguration; setters mark presence bits and buildPartial
         * passes the values to a new message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        RouteConfiguration, Builder>
                implements
                RouteConfigurationOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field to its default and clears its bit; bit 0x4 is cleared so the next
             * tech change allocates a new list instead of touching the shared empty one.
             */
            public Builder clear() {
                super.clear();
                route_ = Audioroute.AudioRoute.AR_OUT_ATTACHED0;
                bitField0_ = (bitField0_ & ~0x00000001);
                customRouteDescriptor_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                tech_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                // buildPartial freezes tech_, so the clone and this builder share the list until
                // either one next modifies it.
                return create().mergeFrom(buildPartial());
            }

            public RouteConfiguration getDefaultInstanceForType() {
                return RouteConfiguration.getDefaultInstance();
            }

            public RouteConfiguration build() {
                RouteConfiguration result = buildPartial();
                // Throws through newUninitializedMessageException when the built message reports
                // itself incomplete.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public RouteConfiguration buildPartial() {
                RouteConfiguration result = new RouteConfiguration(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Values are copied whether or not their bits are set; only to_bitField0_ decides
                // what the message reports as present.
                result.route_ = route_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.customRouteDescriptor_ = customRouteDescriptor_;
                // After this, builder and message share one read-only list; clearing bit 0x4 makes
                // the next builder change copy it first, so the built message never changes.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    tech_ = Collections.unmodifiableList(tech_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.tech_ = tech_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(RouteConfiguration other) {
                // Identity check against the default instance, which has no fields set and no
                // unknown bytes, so there is nothing to merge.
                if (other == RouteConfiguration.getDefaultInstance()) return this;
                if (other.hasRoute()) {
                    setRoute(other.getRoute());
                }
                if (other.hasCustomRouteDescriptor()) {
                    bitField0_ |= 0x00000002;
                    // Takes the other message's stored object as it is, String or ByteString,
                    // without converting it.
                    customRouteDescriptor_ = other.customRouteDescriptor_;

                }
                if (!other.tech_.isEmpty()) {
                    // An empty builder list simply adopts the other message's read-only list, with
                    // bit 0x4 cleared so a later edit copies it; otherwise the elements are
                    // appended to a mutable copy.
                    if (tech_.isEmpty()) {
                        tech_ = other.tech_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureTechIsMutable();
                        tech_.addAll(other.tech_);
                    }

                }
                // Unknown bytes are appended after this builder's own, never replaced.
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                // No field is required, so a builder is always complete.
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RouteConfiguration parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, whatever was read before the failure is still merged by
                    // the finally block, then the exception is rethrown.
                    parsedMessage = (RouteConfiguration) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bits 0x1 and 0x2 mark route and descriptor as set; bit 0x4 means tech_ is this
             * builder's own ArrayList, safe to change in place.
             */
            private int bitField0_;

            // optional .dts.pb.dcc.AudioRoute route = 1;
            private Audioroute.AudioRoute route_ = Audioroute.AudioRoute.AR_OUT_ATTACHED0;
            /**
             * <code>optional .dts.pb.dcc.AudioRoute route = 1;</code>
             */
            public boolean hasRoute() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>optional .dts.pb.dcc.AudioRoute route = 1;</code>
             */
            public Audioroute.AudioRoute getRoute() {
                return route_;
            }
            /**
             * <code>optional .dts.pb.dcc.AudioRoute route = 1;</code>
             */
            public Builder setRoute(Audioroute.AudioRoute value) {
                // Null is refused; clearRoute is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                route_ = value;

                return this;
            }
            /**
             * <code>optional .dts.pb.dcc.AudioRoute route = 1;</code>
             */
            public Builder clearRoute() {
                bitField0_ = (bitField0_ & ~0x00000001);
                route_ = Audioroute.AudioRoute.AR_OUT_ATTACHED0;
                return this;
            }

            // optional string customRouteDescriptor = 2;
            private Object customRouteDescriptor_ = "";
            /**
             * <code>optional string customRouteDescriptor = 2;</code>
             */
            public boolean hasCustomRouteDescriptor() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional string customRouteDescriptor = 2;</code>
             */
            public String getCustomRouteDescriptor() {
                // Same lazy decoding as the message getter: bytes become a cached String only when
                // they are valid UTF-8.
                Object ref = customRouteDescriptor_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        customRouteDescriptor_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string customRouteDescriptor = 2;</code>
             */
            public ByteString
            getCustomRouteDescriptorBytes() {
                Object ref = customRouteDescriptor_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    customRouteDescriptor_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string customRouteDescriptor = 2;</code>
             */
            public Builder setCustomRouteDescriptor(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                customRouteDescriptor_ = value;

                return this;
            }
            /**
             * <code>optional string customRouteDescriptor = 2;</code>
             */
            public Builder clearCustomRouteDescriptor() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Takes the default instance's value, which initFields sets to the empty string.
                customRouteDescriptor_ = getDefaultInstance().getCustomRouteDescriptor();
                return this;
            }
            /**
             * <code>optional string customRouteDescriptor = 2;</code>
             */
            public Builder setCustomRouteDescriptorBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                // Stored as given without UTF-8 checking; getCustomRouteDescriptor decodes it
                // later.
                customRouteDescriptor_ = value;

                return this;
            }

            // repeated .dts.pb.dcc.Technology tech = 3;
            private List<Technologypb.Technology> tech_ =
                    Collections.emptyList();
            /**
             * Copy-on-write for tech_: the first change after build, merge or clear copies the
             * current list into a new ArrayList, so lists shared with built messages stay
             * untouched.
             */
            private void ensureTechIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    tech_ = new ArrayList<Technologypb.Technology>(tech_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
             */
            public List<Technologypb.Technology> getTechList() {
                // A read-only view, so callers cannot change the list while bypassing the
                // mutable-copy tracking.
                return Collections.unmodifiableList(tech_);
            }
            /**
             * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
             */
            public int getTechCount() {
                return tech_.size();
            }
            /**
             * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
             */
            public Technologypb.Technology getTech(int index) {
                return tech_.get(index);
            }
            /**
             * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
             */
            public Builder setTech(
                    int index, Technologypb.Technology value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTechIsMutable();
                tech_.set(index, value);

                return this;
            }
            /**
             * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
             */
            public Builder setTech(
                    int index, Technologypb.Technology.Builder builderForValue) {
                // The element builder is built now, so later changes to it do not reach this list.
                ensureTechIsMutable();
                tech_.set(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
             */
            public Builder addTech(Technologypb.Technology value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTechIsMutable();
                tech_.add(value);

                return this;
            }
            /**
             * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
             */
            public Builder addTech(
                    int index, Technologypb.Technology value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTechIsMutable();
                tech_.add(index, value);

                return this;
            }
            /**
             * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
             */
            public Builder addTech(
                    Technologypb.Technology.Builder builderForValue) {
                ensureTechIsMutable();
                tech_.add(builderForValue.build());

                return this;
            }
            /**
             * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
             */
            public Builder addTech(
                    int index, Technologypb.Technology.Builder builderForValue) {
                ensureTechIsMutable();
                tech_.add(index, builderForValue.build());

                return this;
            }
            /**
             * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
             */
            public Builder addAllTech(
                    Iterable<? extends Technologypb.Technology> values) {
                // Makes the list mutable first, then appends the values in iteration order.
                ensureTechIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, tech_);
                return this;
            }
            /**
             * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
             */
            public Builder clearTech() {
                // Drops back to the shared empty list, so the next add allocates a fresh one
                // through ensureTechIsMutable.
                tech_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
            /**
             * <code>repeated .dts.pb.dcc.Technology tech = 3;</code>
             */
            public Builder removeTech(int index) {
                // A copy is made even when the index turns out invalid; List.remove then throws
                // for an index outside 0..size-1.
                ensureTechIsMutable();
                tech_.remove(index);

                return this;
            }
        }

        static {
            // Built with the no-parse constructor, then given defaults; bitField0_ stays 0, so no
            // field of the default instance reports as present.
            defaultInstance = new RouteConfiguration(true);
            defaultInstance.initFields();
        }
    }
}
