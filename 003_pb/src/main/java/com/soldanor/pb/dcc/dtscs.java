/*
 * Holds a protocol buffer message with three repeated sub-message lists: profiles as field 1,
 * workspaces as field 2 and listening models as field 3. Bytes enter through the static parseFrom
 * helpers, which go to PARSER and then to the private stream constructor. That constructor fills
 * the lists and keeps any unrecognised fields as raw bytes. The message is immutable once built,
 * so writeTo and getSerializedSize can share a cached size. Builder collects list edits, copying a
 * list before its first change, and buildPartial hands the finished lists to a new Dtscs.
 */
package com.soldanor.pb.dcc;

import com.soldanor.pb.model.Listeningmodel;
import com.google.protobuf.local.AbstractMessageLite;
import com.google.protobuf.local.AbstractParser;
import com.google.protobuf.local.ByteString;
import com.google.protobuf.local.CodedInputStream;
import com.google.protobuf.local.CodedOutputStream;
import com.google.protobuf.local.ExtensionRegistryLite;
import com.google.protobuf.local.InvalidProtocolBufferException;
import com.google.protobuf.local.MessageLiteOrBuilder;
import com.google.protobuf.local.Parser;

import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Outer holder class with a private constructor; it is never instantiated and only groups the
 * message interface, message class and builder.
 */
public final class dtscs {
  private dtscs() {}
  /**
   * Empty because this message declares no extensions; callers can still pass a registry to the
   * parse methods.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by Dtscs and its Builder, so code can read the three lists without
   * knowing whether it holds a finished message or one still being built.
   */
  public interface DtscsOrBuilder extends
      MessageLiteOrBuilder {

    java.util.List<profile.Profile> 
        getProfileList();
    profile.Profile getProfile(int index);
    int getProfileCount();

    java.util.List<workspace.Workspace> 
        getWorkspaceList();
    workspace.Workspace getWorkspace(int index);
    int getWorkspaceCount();

    java.util.List<Listeningmodel.listeningModel> 
        getModelList();
    Listeningmodel.listeningModel getModel(int index);
    int getModelCount();
  }
  /**
   * Immutable message; each list field is either an empty list or an unmodifiable list after
   * parsing or buildPartial.
   */
  public static final class Dtscs extends
      com.google.protobuf.local.GeneratedMessageLite implements
      DtscsOrBuilder {
    // Use Dtscs.newBuilder() to construct.
    private Dtscs(com.google.protobuf.local.GeneratedMessageLite.Builder builder) {
      super(builder);
      // Unknown fields collected by the builder are carried into the message so they are written
      // out again by writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer to make the default instance, which then gets its empty
     * lists from initFields.
     */
    private Dtscs(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    /**
     * Shared empty message; Builder.mergeFrom compares against it by identity to skip merging.
     */
    private static final Dtscs defaultInstance;
    public static Dtscs getDefaultInstance() {
      return defaultInstance;
    }

    public Dtscs getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Parses one message from the stream until end of input or an end-group tag, appending each
     * repeated entry in wire order.
     */
    private Dtscs(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts every list as the shared empty list so that fields absent from the input read as
      // empty rather than null.
      initFields();
      // Bit 1, 2 and 4 record whether profile_, workspace_ or model_ has been swapped for a
      // private ArrayList; the finally block uses these bits to know which lists to freeze.
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(
          unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are copied into unknownFieldsCodedOutput; a false result means
              // an end-group tag was reached, so parsing of this message stops.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field number 1 with wire type 2 (1 << 3 | 2), a length-delimited profile
            // message.
            case 10: {
              // The first profile seen replaces the shared empty list with a new ArrayList; later
              // ones reuse it, so three tag-10 entries give a list of size 3.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                profile_ = new java.util.ArrayList<profile.Profile>();
                mutable_bitField0_ |= 0x00000001;
              }
              profile_.add(input.readMessage(profile.Profile.PARSER, extensionRegistry));
              break;
            }
            // Tag 18 is field number 2 with wire type 2 (2 << 3 | 2), one workspace entry.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                workspace_ = new java.util.ArrayList<workspace.Workspace>();
                mutable_bitField0_ |= 0x00000002;
              }
              workspace_.add(input.readMessage(workspace.Workspace.PARSER, extensionRegistry));
              break;
            }
            // Tag 26 is field number 3 with wire type 2 (3 << 3 | 2), one listening model entry.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                model_ = new java.util.ArrayList<Listeningmodel.listeningModel>();
                mutable_bitField0_ |= 0x00000004;
              }
              model_.add(input.readMessage(Listeningmodel.listeningModel.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partially filled message is attached to the exception so Builder.mergeFrom can still
        // merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are turned into the protocol buffer exception type, with the same
        // partial message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even after a failure, so the partial message attached to an exception also holds
        // unmodifiable lists.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          profile_ = java.util.Collections.unmodifiableList(profile_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          workspace_ = java.util.Collections.unmodifiableList(workspace_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          model_ = java.util.Collections.unmodifiableList(model_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Whatever unknown bytes were flushed are kept, even if flushing threw.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared parser used by every static parseFrom and parseDelimitedFrom helper and by
     * Builder.mergeFrom; parsePartialFrom builds a message without checking initialization.
     */
    public static Parser<Dtscs> PARSER =
        new AbstractParser<Dtscs>() {
      public Dtscs parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Dtscs(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Dtscs> getParserForType() {
      return PARSER;
    }

    public static final int PROFILE_FIELD_NUMBER = 1;
    private java.util.List<profile.Profile> profile_;
    /**
     * Returns the stored list itself; it cannot be changed because it is an empty list or wrapped
     * as unmodifiable.
     */
    public java.util.List<profile.Profile> getProfileList() {
      return profile_;
    }
    /**
     * Same list as getProfileList, typed as the read-only view interface.
     */
    public java.util.List<? extends profile.ProfileOrBuilder> 
        getProfileOrBuilderList() {
      return profile_;
    }
    public int getProfileCount() {
      return profile_.size();
    }
    public profile.Profile getProfile(int index) {
      return profile_.get(index);
    }
    public profile.ProfileOrBuilder getProfileOrBuilder(
        int index) {
      return profile_.get(index);
    }

    public static final int WORKSPACE_FIELD_NUMBER = 2;
    private java.util.List<workspace.Workspace> workspace_;
    public java.util.List<workspace.Workspace> getWorkspaceList() {
      return workspace_;
    }
    public java.util.List<? extends workspace.WorkspaceOrBuilder> 
        getWorkspaceOrBuilderList() {
      return workspace_;
    }
    public int getWorkspaceCount() {
      return workspace_.size();
    }
    public workspace.Workspace getWorkspace(int index) {
      return workspace_.get(index);
    }
    public workspace.WorkspaceOrBuilder getWorkspaceOrBuilder(
        int index) {
      return workspace_.get(index);
    }

    public static final int MODEL_FIELD_NUMBER = 3;
    private java.util.List<Listeningmodel.listeningModel> model_;
    public java.util.List<Listeningmodel.listeningModel> getModelList() {
      return model_;
    }
    public java.util.List<? extends Listeningmodel.listeningModelOrBuilder> 
        getModelOrBuilderList() {
      return model_;
    }
    public int getModelCount() {
      return model_.size();
    }
    public Listeningmodel.listeningModel getModel(int index) {
      return model_.get(index);
    }
    public Listeningmodel.listeningModelOrBuilder getModelOrBuilder(
        int index) {
      return model_.get(index);
    }

    /**
     * Sets all three lists to the empty list; called before parsing and for the default instance.
     */
    private void initFields() {
      profile_ = java.util.Collections.emptyList();
      workspace_ = java.util.Collections.emptyList();
      model_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field here has a required check, so the first call stores 1 and every later call
      // returns true from the cache.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes every profile, then every workspace, then every model, each length-prefixed under its
     * field number, followed by the raw unknown-field bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the sizes first, so the length prefixes written for each nested
      // message come from already cached values.
      getSerializedSize();
      for (int i = 0; i < profile_.size(); i++) {
        output.writeMessage(1, profile_.get(i));
      }
      for (int i = 0; i < workspace_.size(); i++) {
        output.writeMessage(2, workspace_.get(i));
      }
      for (int i = 0; i < model_.size(); i++) {
        output.writeMessage(3, model_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 marks the size as not yet computed; because the message never changes, the first result
     * stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < profile_.size(); i++) {
        // Each entry adds its tag byte, its length varint and its body; for example a profile
        // whose body is 5 bytes adds 1 + 1 + 5 = 7.
        size += CodedOutputStream
          .computeMessageSize(1, profile_.get(i));
      }
      for (int i = 0; i < workspace_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, workspace_.get(i));
      }
      for (int i = 0; i < model_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, model_.get(i));
      }
      // Unknown fields are written back unchanged, so their byte count is added as is.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is routed through the superclass writeReplace, which swaps this object
     * for a serialized form.
     */
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Dtscs parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Dtscs parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Dtscs parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Dtscs parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Dtscs parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Dtscs parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static Dtscs parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Dtscs parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Dtscs parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Dtscs parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder holding this message's lists; the lists are shared until an edit copies
     * them.
     */
    public static Builder newBuilder(Dtscs prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder; bitField0_ bits 1, 2 and 4 mean profile_, workspace_ or model_ is a private
     * ArrayList owned by this builder and safe to change in place.
     */
    public static final class Builder extends
        com.google.protobuf.local.GeneratedMessageLite.Builder<
          Dtscs, Builder> implements
        DtscsOrBuilder {
      // Construct using Dtscs.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every list to the shared empty list and clears its ownership bit, so the next edit
       * makes a fresh copy.
       */
      public Builder clear() {
        super.clear();
        profile_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        workspace_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        model_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Builds a partial message and merges it into a new builder; after this both builders share
       * the frozen lists and copy them on their next edit.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Dtscs getDefaultInstanceForType() {
        return Dtscs.getDefaultInstance();
      }

      /**
       * Same as buildPartial but throws if isInitialized fails; with no required fields here that
       * check always passes.
       */
      public Dtscs build() {
        Dtscs result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the current lists to the new message. Owned lists are wrapped as unmodifiable and
       * their bits cleared, so a later add on this builder copies the list instead of changing the
       * built message.
       */
      public Dtscs buildPartial() {
        Dtscs result = new Dtscs(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          profile_ = java.util.Collections.unmodifiableList(profile_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.profile_ = profile_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          workspace_ = java.util.Collections.unmodifiableList(workspace_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.workspace_ = workspace_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          model_ = java.util.Collections.unmodifiableList(model_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.model_ = model_;
        return result;
      }

      /**
       * Appends the other message's entries after this builder's entries, list by list, and
       * concatenates unknown fields.
       */
      public Builder mergeFrom(Dtscs other) {
        if (other == Dtscs.getDefaultInstance()) return this;
        if (!other.profile_.isEmpty()) {
          // An empty builder list simply adopts the other's unmodifiable list and clears its bit;
          // a non-empty one is copied and extended, so 2 profiles merged with 3 give 5.
          if (profile_.isEmpty()) {
            profile_ = other.profile_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureProfileIsMutable();
            profile_.addAll(other.profile_);
          }
        }
        if (!other.workspace_.isEmpty()) {
          if (workspace_.isEmpty()) {
            workspace_ = other.workspace_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureWorkspaceIsMutable();
            workspace_.addAll(other.workspace_);
          }
        }
        if (!other.model_.isEmpty()) {
          if (model_.isEmpty()) {
            model_ = other.model_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureModelIsMutable();
            model_.addAll(other.model_);
          }
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Always true because the message has no required fields to check.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result; if parsing fails, the part read before the
       * error is merged in the finally block before the exception reaches the caller.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Dtscs parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Dtscs) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Ownership bits for the three lists, as described on the class; they are not presence bits.
       */
      private int bitField0_;

      private java.util.List<profile.Profile> profile_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step: if the list is not owned (empty list, adopted from another message or
       * frozen by buildPartial), it is replaced by a new ArrayList with the same entries before
       * any change.
       */
      private void ensureProfileIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          profile_ = new java.util.ArrayList<profile.Profile>(profile_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * Returns a read-only view so callers cannot bypass the copy-on-write step.
       */
      public java.util.List<profile.Profile> getProfileList() {
        return java.util.Collections.unmodifiableList(profile_);
      }
      public int getProfileCount() {
        return profile_.size();
      }
      public profile.Profile getProfile(int index) {
        return profile_.get(index);
      }
      public Builder setProfile(
          int index, profile.Profile value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureProfileIsMutable();
        profile_.set(index, value);
        
        return this;
      }
      /**
       * Calls build on the given builder, so a value that fails its own initialization check
       * throws before anything is stored.
       */
      public Builder setProfile(
          int index, profile.Profile.Builder builderForValue) {
        ensureProfileIsMutable();
        profile_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addProfile(profile.Profile value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureProfileIsMutable();
        profile_.add(value);
        
        return this;
      }
      public Builder addProfile(
          int index, profile.Profile value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureProfileIsMutable();
        profile_.add(index, value);
        
        return this;
      }
      public Builder addProfile(
          profile.Profile.Builder builderForValue) {
        ensureProfileIsMutable();
        profile_.add(builderForValue.build());
        
        return this;
      }
      public Builder addProfile(
          int index, profile.Profile.Builder builderForValue) {
        ensureProfileIsMutable();
        profile_.add(index, builderForValue.build());
        
        return this;
      }
      /**
       * Takes ownership first, then lets the library helper append every element of values to the
       * owned list.
       */
      public Builder addAllProfile(
          Iterable<? extends profile.Profile> values) {
        ensureProfileIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, profile_);
        
        return this;
      }
      /**
       * Puts back the shared empty list instead of clearing in place, because the current list may
       * still be shared with a built message.
       */
      public Builder clearProfile() {
        profile_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        
        return this;
      }
      /**
       * Index must be within 0 to count minus 1, as the list's own bounds check enforces.
       */
      public Builder removeProfile(int index) {
        ensureProfileIsMutable();
        profile_.remove(index);
        
        return this;
      }

      private java.util.List<workspace.Workspace> workspace_ =
        java.util.Collections.emptyList();
      /**
       * Workspace version of the copy-on-write step, using ownership bit 2.
       */
      private void ensureWorkspaceIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          workspace_ = new java.util.ArrayList<workspace.Workspace>(workspace_);
          bitField0_ |= 0x00000002;
         }
      }
      public java.util.List<workspace.Workspace> getWorkspaceList() {
        return java.util.Collections.unmodifiableList(workspace_);
      }
      public int getWorkspaceCount() {
        return workspace_.size();
      }
      public workspace.Workspace getWorkspace(int index) {
        return workspace_.get(index);
      }
      public Builder setWorkspace(
          int index, workspace.Workspace value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWorkspaceIsMutable();
        workspace_.set(index, value);
        
        return this;
      }
      public Builder setWorkspace(
          int index, workspace.Workspace.Builder builderForValue) {
        ensureWorkspaceIsMutable();
        workspace_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addWorkspace(workspace.Workspace value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWorkspaceIsMutable();
        workspace_.add(value);
        
        return this;
      }
      public Builder addWorkspace(
          int index, workspace.Workspace value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureWorkspaceIsMutable();
        workspace_.add(index, value);
        
        return this;
      }
      public Builder addWorkspace(
          workspace.Workspace.Builder builderForValue) {
        ensureWorkspaceIsMutable();
        workspace_.add(builderForValue.build());
        
        return this;
      }
      public Builder addWorkspace(
          int index, workspace.Workspace.Builder builderForValue) {
        ensureWorkspaceIsMutable();
        workspace_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllWorkspace(
          Iterable<? extends workspace.Workspace> values) {
        ensureWorkspaceIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, workspace_);
        
        return this;
      }
      /**
       * Uses the same empty-list reset as clearProfile, so a list already given to a built message
       * is left unchanged.
       */
      public Builder clearWorkspace() {
        workspace_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        
        return this;
      }
      public Builder removeWorkspace(int index) {
        ensureWorkspaceIsMutable();
        workspace_.remove(index);
        
        return this;
      }

      private java.util.List<Listeningmodel.listeningModel> model_ =
        java.util.Collections.emptyList();
      /**
       * Model version of the copy-on-write step, using ownership bit 4.
       */
      private void ensureModelIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          model_ = new java.util.ArrayList<Listeningmodel.listeningModel>(model_);
          bitField0_ |= 0x00000004;
         }
      }
      public java.util.List<Listeningmodel.listeningModel> getModelList() {
        return java.util.Collections.unmodifiableList(model_);
      }
      public int getModelCount() {
        return model_.size();
      }
      public Listeningmodel.listeningModel getModel(int index) {
        return model_.get(index);
      }
      public Builder setModel(
          int index, Listeningmodel.listeningModel value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureModelIsMutable();
        model_.set(index, value);
        
        return this;
      }
      public Builder setModel(
          int index, Listeningmodel.listeningModel.Builder builderForValue) {
        ensureModelIsMutable();
        model_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addModel(Listeningmodel.listeningModel value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureModelIsMutable();
        model_.add(value);
        
        return this;
      }
      public Builder addModel(
          int index, Listeningmodel.listeningModel value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureModelIsMutable();
        model_.add(index, value);
        
        return this;
      }
      public Builder addModel(
          Listeningmodel.listeningModel.Builder builderForValue) {
        ensureModelIsMutable();
        model_.add(builderForValue.build());
        
        return this;
      }
      public Builder addModel(
          int index, Listeningmodel.listeningModel.Builder builderForValue) {
        ensureModelIsMutable();
        model_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllModel(
          Iterable<? extends Listeningmodel.listeningModel> values) {
        ensureModelIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, model_);
        
        return this;
      }
      /**
       * Resets to the empty list and clears ownership bit 4, so the next edit makes a new list.
       */
      public Builder clearModel() {
        model_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        
        return this;
      }
      public Builder removeModel(int index) {
        ensureModelIsMutable();
        model_.remove(index);
        
        return this;
      }

    }
    
    static {
      // Runs after PARSER is set up; the noInit constructor skips parsing, and initFields then
      // sets the three lists to empty.
      defaultInstance = new Dtscs(true);
      defaultInstance.initFields();
    }
    
  }

}
