/*
 * FieldType is the abstract base for a field's input spec, with DateType and TextType as its two
 * serialized subtypes. Its serializer is a SealedClassSerializer, built on first use and cached in
 * serializerLazy; Companion.serializer returns that cached instance.
 */
package discounts.model;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import java.lang.annotation.Annotation;

@Serializable
public abstract class FieldType {
    public static final Companion Companion = new Companion(null);
    /**
     * PUBLICATION mode lets concurrent first callers each run createSerializer, but only one
     * result is stored and returned afterwards.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    public FieldType() {
    }

    /**
     * Nothing is read here because the base type declares no serialized properties of its own.
     */
    public FieldType(int seen, SerializationConstructorMarker marker) {
    }

    public FieldType(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    // Polymorphic serializer over the date and text field types.
    public static final KSerializer createSerializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(FieldType.class);
        // The subclass and serializer arrays are paired by position, so a new subtype must be
        // added to both at the same index.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(DateType.class), Reflection.getOrCreateKotlinClass(TextType.class)};
        KSerializer[] subclassSerializers = {DateType.Serializer.INSTANCE, TextType.Serializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("at.mobility.core.discounts.model.FieldType", baseClass, subclasses, subclassSerializers, annotations);
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    /**
     * Writes nothing, since the base has no properties. Each subtype's serializer writes its own
     * fields.
     */
    public static final void write$Self(FieldType self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer getCachedSerializer() {
            return (KSerializer)FieldType.getSerializerLazy().getValue();
        }

        public final KSerializer serializer() {
            return this.getCachedSerializer();
        }
    }
}
