/*
 * Pairs a NullabilityQualifier with a flag saying whether it should only produce warnings, as an
 * immutable value object. equals and hashCode both use exactly these two fields. The copy helpers
 * build new instances, with copy$default filling omitted arguments from an existing instance.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class QualifierWithMigration {
    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    public QualifierWithMigration(NullabilityQualifier qualifier, boolean isForWarningOnly) {
        // Rejects a null qualifier with an exception naming the parameter, which lets hashCode
        // call qualifier.hashCode without a null check.
        Intrinsics.checkNotNullParameter(qualifier, "qualifier");
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    public final NullabilityQualifier getQualifier() {
        return this.qualifier;
    }

    public final boolean isForWarningOnly() {
        return this.isForWarningOnly;
    }

    // Bit 2 of the mask selects the default value for isForWarningOnly.
    public QualifierWithMigration(NullabilityQualifier qualifier, boolean isForWarningOnly, int mask, DefaultConstructorMarker marker) {
        // So mask 2 forces the flag to false whatever was passed, while mask 0 keeps the argument.
        this(qualifier, (mask & 2) != 0 ? false : isForWarningOnly);
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static QualifierWithMigration copy$default(QualifierWithMigration source, NullabilityQualifier qualifier, boolean isForWarningOnly, int mask, Object marker) {
        if ((mask & 1) != 0) {
            qualifier = source.qualifier;
        }
        if ((mask & 2) != 0) {
            isForWarningOnly = source.isForWarningOnly;
        }
        // Example: mask 3 returns a copy equal to source; mask 1 keeps the source qualifier but
        // takes the new flag.
        return source.copy(qualifier, isForWarningOnly);
    }

    public final QualifierWithMigration copy(NullabilityQualifier qualifier, boolean isForWarningOnly) {
        Intrinsics.checkNotNullParameter(qualifier, "qualifier");
        return new QualifierWithMigration(qualifier, isForWarningOnly);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualifierWithMigration)) {
            return false;
        }
        QualifierWithMigration qualifierWithMigration = (QualifierWithMigration) obj;
        // Compared with !=, so qualifiers match only when they are the same instance.
        if (this.qualifier != qualifierWithMigration.qualifier) {
            return false;
        }
        return this.isForWarningOnly == qualifierWithMigration.isForWarningOnly;
    }

    @Override
    public int hashCode() {
        // NullabilityQualifier hash times 31, plus 1 when warning-only. Example: hash 5 with true gives 156.
        int hashCode = this.qualifier.hashCode();
        int i = hashCode * 31;
        boolean z = this.isForWarningOnly;
        if (z) {
            z = true;
        }
        return i + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        // The printed name differs from the class name, so log output shows
        // NullabilityQualifierWithMigrationStatus.
        return "NullabilityQualifierWithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ')';
    }
}
