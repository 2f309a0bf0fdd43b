package c.x.c;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.PackageReference;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

/**
 * Creates wrapper objects for classes and renders lambda type strings.
 */
public class z {

    /**
     * Wraps the given Java class.
     *
     * @param jClass the class to wrap
     * @return the wrapper for the given class
     */
    public KClass b(Class jClass) {
        // Each call creates a new wrapper; no instance is cached or reused.
        return new ClassReference(jClass);
    }


    /**
     * Wraps the given Java class together with the given name.
     *
     * @param jClass the class to wrap
     * @param functionName the name stored with the class
     * @return the wrapper for the given class and name
     */
    public KDeclarationContainer c(Class jClass, String functionName) {
        return new PackageReference(jClass, functionName);
    }

    /**
     * Returns the first generic interface of the given lambda's class as a string,
     * without a leading "kotlin.jvm.functions." prefix.
     *
     * @param lambda the lambda for which a lambda type string is wanted
     * @return a lambda type string representation for the given lambda
     */
    public String f(FunctionBase lambda) {
        // Only the first generic interface is read, so a lambda class whose first interface is not
        // the function type yields the wrong string, and one with no interfaces throws
        // ArrayIndexOutOfBoundsException.
        String type = lambda.getClass().getGenericInterfaces()[0].toString();
        if (type.startsWith("kotlin.jvm.functions.")) {
            // 21 is the length of "kotlin.jvm.functions.", so "kotlin.jvm.functions.Function1<A,
            // B>" becomes "Function1<A, B>"; the literal and this count must change together.
            type = type.substring(21);
        }

        return type;
    }

    /**
     * Returns a lambda type string representation for the given lambda reference.
     *
     * @param lambdaReference the lambda reference for which a lambda type string is wanted
     * @return a lambda type string representation for the given lambda reference
     */
    public String g(Lambda lambdaReference) {
        // Delegates to f, so a reference gets the same rendering as any other lambda of its class.
        return f(lambdaReference);
    }


    /**
     * Returns the given object unchanged under its wider type.
     *
     * @param lambdaImpl the object to return
     * @return the given object
     */
    public KFunction a(FunctionReference lambdaImpl) {
        return lambdaImpl;
    }

    /**
     * Returns the given object unchanged under its wider type.
     *
     * @param functionImpl the object to return
     * @return the given object
     */
    public KMutableProperty1 d(MutablePropertyReference1 functionImpl) {
        return functionImpl;
    }

    /**
     * Returns the given object unchanged under its wider type.
     *
     * @param referenceImpl the object to return
     * @return the given object
     */
    public KProperty1 e(PropertyReference1 referenceImpl) {
        return referenceImpl;
    }

}
