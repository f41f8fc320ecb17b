package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SupportedTypeChecker {
    public static final SupportedTypeChecker INSTANCE = new SupportedTypeChecker();

    /**
     * A null type throws at the parameter check before any conversion happens.
     */
    public final boolean isSupportedType(TypeNode type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // the last argument is a static field read through a typed null reference
        return TypeChecker.INSTANCE.matches(CheckerContext.Companion.create(false, true), TypeUtils.convert(type),
                ((BuiltInTypes.Registry.Holder) null).type);
    }


}
