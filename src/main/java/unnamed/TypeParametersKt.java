/*
 * Works out, over Kotlin reflection descriptors, which type arguments belong to each classifier in
 * a type and which type parameters a classifier can see. createTypeArguments starts at a type's
 * classifier with offset 0, and createOuterTypeArguments then walks outward through inner classes,
 * slicing one flat argument list into a chain of ClassifierTypeArguments. getAllTypeParameters
 * returns a classifier's declared parameters followed by those it captures from enclosing
 * functions and the nearest enclosing class. To do so it chains the IsCallableFilter,
 * NotConstructorFilter and TypeParameterMapper singletons over the parent sequence and wraps each
 * captured parameter through createTypeParameterRef.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.sequences.Sequence;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeParametersKt {
    /**
     * A type whose constructor's descriptor has no type parameters becomes a null receiver, so the
     * result is null.
     */
    public static final ClassifierTypeArguments createTypeArguments (
      KotlinType kotlintype
    ) {
        Intrinsics.checkNotNullParameter(kotlintype, "<this>");

        ClassifierDescriptor classifierdescriptor = kotlintype.getConstructor().getDeclarationDescriptor();
        ClassifierDescriptorWithTypeParameters receiver = !(classifierdescriptor instanceof ClassifierDescriptorWithTypeParameters) ? null : (ClassifierDescriptorWithTypeParameters)classifierdescriptor;

        ClassifierTypeArguments typeArguments = TypeParametersKt.createOuterTypeArguments(kotlintype,receiver,0);

        return typeArguments;
    }

    /**
     * indexOffset is where this classifier's arguments start in kotlinType's flat argument list; a
     * null or error classifier yields null.
     */
    public static final ClassifierTypeArguments createOuterTypeArguments (
        KotlinType kotlinType,
      ClassifierDescriptorWithTypeParameters classifier,
      int indexOffset
    ) {
        ClassifierDescriptorWithTypeParameters classifierdescriptorwithtypeparameters = classifier;
        int i = indexOffset;


        if (classifierdescriptorwithtypeparameters!= null &&
                ErrorTypeChecks.isError((ClassifierDescriptor)classifierdescriptorwithtypeparameters)==false) {

            // The exclusive end index of this classifier's own arguments.
            int typeParameterCount = i + classifierdescriptorwithtypeparameters.getDeclaredTypeParameters().size();

            // Example: for Inner<T> declared inner in Outer<A, B>, the arguments are [T, A, B]; at
            // offset 0, Inner takes sublist(0, 1) = [T] and recurses for Outer at offset 1.
            if(classifierdescriptorwithtypeparameters.isInner()) {

                List<TypeProjection> alist = kotlinType.getArguments().subList(i, typeParameterCount);


                DeclarationDescriptor declarationdescriptor = classifierdescriptorwithtypeparameters.getContainingDeclaration();

                // A container that is not a classifier with type parameters ends the chain with a
                // null outer.
                ClassifierDescriptorWithTypeParameters receiver = !(declarationdescriptor instanceof ClassifierDescriptorWithTypeParameters) ? null : (ClassifierDescriptorWithTypeParameters)declarationdescriptor;



                // inner classes take the remaining arguments from their outer classifier
                ClassifierTypeArguments outerArguments = TypeParametersKt.createOuterTypeArguments(kotlinType,receiver, typeParameterCount);

                return new ClassifierTypeArguments(classifierdescriptorwithtypeparameters, alist, outerArguments);
            }

            else {

                // Continuing the example, Outer is not inner, so 1 + 2 = 3 equals the 3 arguments
                // and Outer takes sublist(1, 3) = [A, B]; when the count does not match, the
                // classifier is first passed to DescriptorChecks.checkClassifier.
                if(typeParameterCount != kotlinType.getArguments().size()) {
                    DescriptorChecks.checkClassifier((ClassifierDescriptor)classifierdescriptorwithtypeparameters);
                }

                // A non-inner classifier takes everything from its offset to the end and has no
                // outer arguments.
                return new ClassifierTypeArguments(classifierdescriptorwithtypeparameters, kotlinType.getArguments().subList(i, kotlinType.getArguments().size()), (ClassifierTypeArguments)null);
            }
        } else {

            return null;
        }
    }

    /**
     * Records a captured parameter together with the classifier it is seen from and the offset
     * that follows that classifier's declared parameters.
     */
    public static final CapturedTypeParameter createTypeParameterRef (
        TypeParameterDescriptor descriptor,
      DeclarationDescriptor containingDeclaration,
      int indexOffset
    ) {
        CapturedTypeParameter reference = new CapturedTypeParameter(descriptor,containingDeclaration,indexOffset);

        return reference;
    }

    /**
     * Declared parameters come first in the result and captured ones follow, which is why the
     * captured ones use the declared count as their offset.
     */
    public static final List<TypeParameterDescriptor> getAllTypeParameters (
            ClassifierDescriptorWithTypeParameters classifier
    ) {
        Intrinsics.checkNotNullParameter(classifier, "<this>");

        List<TypeParameterDescriptor> declared = classifier.getDeclaredTypeParameters();

        Intrinsics.checkNotNullExpressionValue(declared, "declaredTypeParameters");



        // Only a classifier that is inner, or that is declared inside a callable, can capture
        // outer parameters; any other classifier returns its declared list unchanged.
        if(classifier.isInner()==false) {

            DeclarationDescriptor declarationdescriptor = classifier.getContainingDeclaration();

            if(declarationdescriptor instanceof CallableDescriptor==false) {

                return declared;// neither inner nor declared inside a callable: only its own parameters apply
            }

        }


        // type parameters of the enclosing callables, up to the first non-callable parent
        Sequence sequence = SequenceOps.takeWhile(DescriptorHierarchy.getParents(classifier), IsCallableFilter.INSTANCE);
        // Constructors are dropped from the run of callable parents, and each remaining callable
        // contributes its type parameters in parent order.
        Sequence sequence1 = SequenceOps.filter(sequence, NotConstructorFilter.INSTANCE);
        Sequence sequence2 = SequenceOps.flatMap(sequence1, TypeParameterMapper.INSTANCE);

        List<TypeParameterDescriptor> allFunctionParams = SequenceOps.toList(sequence2);

        // type parameters of the first enclosing class
        Iterator<DeclarationDescriptor> parentIterator = DescriptorHierarchy.getParents(classifier).iterator();

        // Scans the parents again from the start for the first ClassDescriptor, which may lie
        // above the callables; if there is none, classParams ends up empty.
        Object firstClass = null;
        while (parentIterator.hasNext()) {
            Object element = parentIterator.next();
            if (element instanceof ClassDescriptor) {
                firstClass = element;
                break;
            }
        }

        ClassifierDescriptor classifierdescriptor = (ClassDescriptor)firstClass;
        List classParams = null;
        if (classifierdescriptor != null) {
            TypeConstructor typeConstructor = classifierdescriptor.getTypeConstructor();
            if (typeConstructor != null) {
                classParams = typeConstructor.getParameters();
            }
        }
        if (classParams == null) {
            classParams = EmptyCollections.emptyList();
        }

        // When nothing is captured, the declared list is returned as it is.
        if (allFunctionParams.isEmpty() && classParams.isEmpty()) {
            List declaredTypeParameters = classifier.getDeclaredTypeParameters();
            Intrinsics.checkNotNullExpressionValue(declaredTypeParameters, "declaredTypeParameters");
            return declaredTypeParameters;
        } else {
            Iterable combined = CollectionExtensions.plus((Collection)allFunctionParams, (Iterable)classParams);
            Collection destination = new ArrayList(IterableSizes.collectionSizeOrDefault(combined, 10));

            for (TypeParameterDescriptor it : (Iterable<TypeParameterDescriptor>) combined) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Example: a local class L<X> whose parents are a function with <F> and then a
                // class C<K> gets [X, ref(F), ref(K)], with each reference made from L and offset
                // 1.
                destination.add(TypeParametersKt.createTypeParameterRef(it, classifier, declared.size()));
            }

            return CollectionExtensions.plus((Collection)declared, (Iterable)destination);
        }
    }
}
