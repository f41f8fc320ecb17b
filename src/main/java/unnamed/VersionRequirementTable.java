/*
 * Protobuf-lite message holding a repeated Requirement list as field 1, plus the raw bytes of any
 * unknown fields, kept for writing back out. PARSER builds tables through the stream constructor,
 * which freezes the list as unmodifiable when it finishes. The builder gathers requirements
 * through mergeFromTable, using bit 1 of bitField0 to know whether its list is a private mutable
 * copy, and buildPartial hands the frozen list to a new table. getSerializedSize caches its
 * result, and writeTo emits each requirement and then the unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTableOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

public final class VersionRequirementTable extends GeneratedMessageLite implements ProtoBuf$VersionRequirementTableOrBuilder {
    /**
     * On a parse error, the stream constructor attaches the partly filled table to the exception,
     * so callers can still keep what was read.
     */
    public static Parser<VersionRequirementTable> PARSER = new AbstractMessageParser<VersionRequirementTable>() {
        @Override
        public VersionRequirementTable parsePartialFrom(ProtoInput codedInputStream, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
            return new VersionRequirementTable(codedInputStream, extensionRegistry, null);
        }
    };
    /**
     * Created in the static block with an empty list; mergeFromTable compares against it by
     * reference and treats it as a no-op.
     */
    public static final VersionRequirementTable DEFAULT_INSTANCE;
    /**
     * -1 means not yet computed, 1 means initialized, and 0 means not initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize;
    /**
     * After parsing or buildPartial, this is either the shared empty list or an unmodifiable one,
     * so it must be replaced rather than changed in place.
     */
    public List<Requirement> requirements_;
    public final ByteString unknownFields;

    public static final class VersionRequirementTableBuilder extends GeneratedMessageLite.Builder implements ProtoBuf$VersionRequirementTableOrBuilder {
        /**
         * Bit 1 set means requirement is an ArrayList this builder owns and may add to; clear
         * means it is borrowed or the shared empty list.
         */
        public int bitField0;
        public List<Requirement> requirement = Collections.emptyList();

        public VersionRequirementTableBuilder() {
            maybeForceBuilderInitialization();
        }

        public static VersionRequirementTableBuilder create() {
            return new VersionRequirementTableBuilder();
        }

        public static VersionRequirementTableBuilder newInstance() {
            return create();
        }

        /**
         * Copy-on-write: a borrowed list is copied before its first change, so a table that lent
         * its list is never altered.
         */
        public final void ensureRequirementIsMutable() {
            if ((this.bitField0 & 1) != 1) {
                this.requirement = new ArrayList(this.requirement);
                this.bitField0 |= 1;
            }
        }

        public final void maybeForceBuilderInitialization() {
        }

        @Override
        public ProtoMessageBase.BaseBuilder readFrom(ProtoInput codedInputStream, ProtoExtensionRegistry extensionRegistry) throws IOException {
            mergeFromStream(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite) {
            mergeFromTable((VersionRequirementTable) lite);
            return this;
        }

        @Override
        public VersionRequirementTable build() {
            // isInitialized returns false only when memoizedIsInitialized is 0, which nothing here
            // sets, so build returns the table.
            VersionRequirementTable buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw ProtoMessageBase.BaseBuilder.newUninitializedMessageException(buildPartial);
        }

        public VersionRequirementTable buildPartial() {
            VersionRequirementTable versionRequirementTable = new VersionRequirementTable(this, (SyntheticConstructorTag) null);
            // Freezes the list and clears the bit, so the new table and this builder share one
            // unmodifiable list, and the builder copies again before any later add.
            if ((this.bitField0 & 1) == 1) {
                this.requirement = Collections.unmodifiableList(this.requirement);
                this.bitField0 &= -2;
            }
            VersionRequirementTable.assignRequirements(versionRequirementTable, this.requirement);
            return versionRequirementTable;
        }

        @Override
        public VersionRequirementTableBuilder clone() {
            // buildPartial freezes this builder's list, and the new builder borrows it with bit 1
            // clear, so neither side can change the other's list.
            return create().mergeFromTable(buildPartial());
        }

        @Override
        public VersionRequirementTable getDefaultInstanceForType() {
            return VersionRequirementTable.getDefaultInstance();
        }

        public VersionRequirementTableBuilder mergeFromTable(VersionRequirementTable versionRequirementTable) {
            if (versionRequirementTable == VersionRequirementTable.getDefaultInstance()) {
                return this;
            }
            // Example: merge a table holding [r1], then one holding [r2]. The first merge borrows
            // the [r1] list; the second copies it into a new ArrayList and appends, giving [r1,
            // r2] and leaving the first table's list untouched.
            if (!VersionRequirementTable.requirementsOf(versionRequirementTable).isEmpty()) {
                if (this.requirement.isEmpty()) {
                    this.requirement = VersionRequirementTable.requirementsOf(versionRequirementTable);
                    this.bitField0 &= -2;
                } else {
                    ensureRequirementIsMutable();
                    this.requirement.addAll(VersionRequirementTable.requirementsOf(versionRequirementTable));
                }
            }
            // Unknown bytes are concatenated in merge order, so each merged table's unknown fields
            // are kept.
            setUnknownFields(getUnknownFields().concat(VersionRequirementTable.unknownFieldsOf(versionRequirementTable)));
            return this;
        }

        @Override
        public MessageLite.Builder mergeFrom(ProtoInput codedInputStream, ProtoExtensionRegistry extensionRegistry) throws IOException {
            return mergeFromStream(codedInputStream, extensionRegistry);
        }

        public VersionRequirementTableBuilder mergeFromStream(ProtoInput codedInputStream, ProtoExtensionRegistry extensionRegistry) throws IOException {
            VersionRequirementTable versionRequirementTable = null;
            try {
                try {
                    VersionRequirementTable versionRequirementTable2 = VersionRequirementTable.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
                    if (versionRequirementTable2 != null) {
                        mergeFromTable(versionRequirementTable2);
                    }
                    return this;
                } catch (ProtoParseException e) {
                    // The partial table is kept and the exception rethrown, so the outer catch can
                    // merge it before passing the failure on.
                    versionRequirementTable = (VersionRequirementTable) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable th) {
                // Keep whatever was parsed before the failure
                if (versionRequirementTable != null) {
                    mergeFromTable(versionRequirementTable);
                }
                throw th;
            }
        }

        /**
         * The builder always reports initialized.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }
    }

    static {
        // initFields must follow construction, since the boolean constructor leaves requirements_
        // null.
        VersionRequirementTable versionRequirementTable = new VersionRequirementTable(true);
        DEFAULT_INSTANCE = versionRequirementTable;
        versionRequirementTable.initFields();
    }

    /**
     * Used only for the default instance; unknownFields is empty and the list is set by initFields
     * afterwards.
     */
    public VersionRequirementTable(boolean z2) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * requirements_ is not set here; buildPartial assigns it right after through
     * assignRequirements.
     */
    public VersionRequirementTable(GeneratedMessageLite.Builder bVar) {
        super(bVar);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = bVar.getUnknownFields();
    }

    /**
     * Static accessors the builder uses to read and write a table's fields.
     */
    public static List requirementsOf(VersionRequirementTable versionRequirementTable) {
        return versionRequirementTable.requirements_;
    }

    public static List assignRequirements(VersionRequirementTable versionRequirementTable, List list) {
        versionRequirementTable.requirements_ = list;
        return list;
    }

    public static ByteString unknownFieldsOf(VersionRequirementTable versionRequirementTable) {
        return versionRequirementTable.unknownFields;
    }

    public static VersionRequirementTable getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void initFields() {
        this.requirements_ = Collections.emptyList();
    }

    public static VersionRequirementTableBuilder newBuilder() {
        return VersionRequirementTableBuilder.newInstance();
    }

    public static VersionRequirementTableBuilder newBuilder(VersionRequirementTable versionRequirementTable) {
        return newBuilder().mergeFromTable(versionRequirementTable);
    }

    @Override
    public VersionRequirementTable getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<VersionRequirementTable> getParserForType() {
        return PARSER;
    }

    public int getRequirementCount() {
        return this.requirements_.size();
    }

    public List<Requirement> getRequirementList() {
        return this.requirements_;
    }

    @Override
    public int getSerializedSize() {
        // The cached value is returned as is. Otherwise the size is each requirement's
        // computeMessageSize at field 1, plus the unknown bytes; two requirements costing 7 each
        // with 3 unknown bytes give 17, which is then cached.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.requirements_.size(); i3++) {
            i2 += ProtoOutput.computeMessageSize(1, this.requirements_.get(i3));
        }
        int size = i2 + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The first call with no cached answer caches 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public VersionRequirementTableBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public VersionRequirementTableBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public void writeTo(ProtoOutput codedOutputStream) throws IOException {
        // Called only to fill memoizedSerializedSize before writing; its result is not used here.
        getSerializedSize();
        for (int i = 0; i < this.requirements_.size(); i++) {
            codedOutputStream.writeMessage(1, this.requirements_.get(i));
        }
        // Unknown bytes are appended verbatim after all requirements.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    public VersionRequirementTable(ProtoInput codedInputStream, ProtoExtensionRegistry extensionRegistry, SyntheticConstructorTag syntheticConstructorTag) throws ProtoParseException {
        this(codedInputStream, extensionRegistry);
    }

    public VersionRequirementTable(ProtoInput codedInputStream, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Unknown fields met while parsing are written into this buffer, which becomes
        // unknownFields once parsing ends.
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        ProtoOutput unknownFieldsStream = ProtoOutput.newInstance(unknownFieldsOutput, 1);
        int i = 0;
        boolean z2 = false;
        // The loop ends on tag 0 or when parseUnknownField returns false; every other tag either
        // adds a requirement or is copied to the unknown buffer.
        while (!z2) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        // Field 1, length-delimited: a requirement entry
                        if (tag == 10) {
                            // Local bit 1 marks that the shared empty list has been replaced by a
                            // fresh ArrayList; this happens only on the first requirement.
                            if ((i & 1) != 1) {
                                this.requirements_ = new ArrayList();
                                i |= 1;
                            }
                            this.requirements_.add(codedInputStream.readMessage(Requirement.PARSER, extensionRegistry));
                            continue;
                        }
                        if (parseUnknownField(codedInputStream, unknownFieldsStream, extensionRegistry, tag)) {
                            continue;
                        }
                    }
                    z2 = true;
                } catch (ProtoParseException e) {
                    // The partly built table travels with the exception; the catch below still
                    // freezes its list and stores its unknown bytes first.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O errors are turned into a ProtoParseException carrying the partial
                    // table.
                    throw new ProtoParseException(e2.getMessage()).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                if ((i & 1) == 1) {
                    this.requirements_ = Collections.unmodifiableList(this.requirements_);
                }
                try {
                    unknownFieldsStream.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        // On normal completion the same freezing happens, so a parsed table always holds an
        // unmodifiable or empty list.
        if ((i & 1) == 1) {
            this.requirements_ = Collections.unmodifiableList(this.requirements_);
        }
        try {
            unknownFieldsStream.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
    }

    public VersionRequirementTable(GeneratedMessageLite.Builder bVar, SyntheticConstructorTag syntheticConstructorTag) {
        this(bVar);
    }
}
