/*
 * Wraps a reflective constructor or method as a generic declaration whose declaring class is typed
 * by T. ConstructorMember reports its class's type parameters followed by the constructor's own,
 * and can drop the hidden outer-instance parameter from its generic parameter types. MethodMember
 * reports only the method's own type parameters. Both pass the member to BaseMember, which
 * supplies the declaring class.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;

public abstract class GenericMember<T, R> extends BaseMember implements GenericDeclaration {
    public <M extends AccessibleObject & Member> GenericMember(M member) {
        super(member);
    }

    @Override
    public final Class<? super T> getDeclaringClass() {
        // The cast only narrows the static type; the Class object itself comes from BaseMember.
        return (Class) super.getDeclaringClass();
    }

    public static class ConstructorMember<T> extends GenericMember<T, T> {
        public final Constructor<?> constructor;

        public ConstructorMember(Constructor<?> constructor) {
            super(constructor);
            this.constructor = constructor;
        }

        public Type[] getExplicitParameterTypes() {
            Type[] genericParameterTypes = this.constructor.getGenericParameterTypes();
            // Drops the implicit outer-instance parameter of inner class constructors
            if (genericParameterTypes.length > 0 && hasOuterInstance()) {
                Class[] parameterTypes = this.constructor.getParameterTypes();
                // The parameter is dropped only when the generic and raw counts agree and the
                // first raw parameter is the enclosing class. For an inner Outer.Inner(String)
                // with generic types [Outer, String], the result is [String]; if the generic
                // signature already omits Outer, the counts differ and nothing is removed.
                if (genericParameterTypes.length == parameterTypes.length && parameterTypes[0] == getDeclaringClass().getEnclosingClass()) {
                    genericParameterTypes = (Type[]) Arrays.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length);
                }
            }
            return genericParameterTypes;
        }

        /**
         * True for classes declared in a constructor, in a non-static method, or as non-static
         * members of another class. False for top-level classes, static nested classes and classes
         * declared in static methods.
         */
        public final boolean hasOuterInstance() {
            Class declaringClass = this.constructor.getDeclaringClass();
            if (declaringClass.getEnclosingConstructor() != null) {
                return true;
            }
            Method enclosingMethod = declaringClass.getEnclosingMethod();
            return enclosingMethod != null ? !Modifier.isStatic(enclosingMethod.getModifiers()) : declaringClass.getEnclosingClass() != null && !Modifier.isStatic(declaringClass.getModifiers());
        }

        @Override
        public final TypeVariable<?>[] getTypeParameters() {
            TypeVariable[] typeParameters = getDeclaringClass().getTypeParameters();
            TypeVariable[] typeParameters2 = this.constructor.getTypeParameters();
            // The class's type parameters come first, then the constructor's: a class <A, B> with
            // a constructor <C> gives [A, B, C].
            TypeVariable[] typeVariableArr = new TypeVariable[(typeParameters.length + typeParameters2.length)];
            System.arraycopy(typeParameters, 0, typeVariableArr, 0, typeParameters.length);
            System.arraycopy(typeParameters2, 0, typeVariableArr, typeParameters.length, typeParameters2.length);
            return typeVariableArr;
        }
    }

    public static class MethodMember<T> extends GenericMember<T, Object> {
        public final Method method;

        public MethodMember(Method method) {
            super(method);
            this.method = method;
        }

        @Override
        public final TypeVariable<?>[] getTypeParameters() {
            return (TypeVariable[]) this.method.getTypeParameters();
        }
    }
}
