/*
 * Extends Kotlin's FunctionReference with three constructors that each end in the full super
 * constructor. The two shorter ones pass CallableReference.NO_RECEIVER as the bound receiver.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class FunctionReferenceImpl extends FunctionReference
{
    public FunctionReferenceImpl(int arity, KDeclarationContainer owner, String name,
                                 String signature)
    {
        // The owner must be a ClassBasedDeclarationContainer, otherwise the cast throws
        // ClassCastException. The flags are 0 when the owner is a KClass and 1 for any other
        // owner.
        this(arity, CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature,
                owner instanceof KClass ? 0 : 1);
    }

    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags)
    {
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name,
                                 String signature, int flags)
    {
        super(arity, receiver, owner, name, signature, flags);
    }


}
