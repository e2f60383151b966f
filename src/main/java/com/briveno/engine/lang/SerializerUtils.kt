/*
 * Groups stateless helpers in one shared singleton: Stone serializer reads and writes over Jackson
 * parsers and generators, Koin factory registration and view-model lookup, String.format over a
 * trimmed argument array, regex matching, reading a binder from a Parcel, and a transport schedule
 * callback. The read helpers build a serializer from StoneSerializers and call a(parser) on it,
 * returning Any? for the caller to cast. The write helpers pair generator.B(fieldName) with
 * serializer.i(value, generator), and several hand back a StoneSerializer for the caller's next
 * step. The object holds no state, so the helpers can be called in any order.
 */
package com.briveno.engine.lang

import android.os.Parcel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.dropbox.core.stone.StoneSerializer
import com.dropbox.core.stone.StoneSerializers
import com.dropbox.core.v2.files.LookupError
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzes
import org.koin.androidx.viewmodel.GetViewModelKt
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import java.util.Arrays
import java.util.Date
import java.util.Locale
import kotlin.jvm.functions.Function0

object SerializerUtils : TransportScheduleCallback {
    /**
     * Wraps the serializer from StoneSerializers.h() in StoneSerializers.f and reads one value
     * from parser; the result is untyped, so callers cast it.
     */
    fun readNullableString(parser: JsonParser?): Any? {
        return StoneSerializers.f(StoneSerializers.h()).a(parser)
    }

    /**
     * Same pattern as readNullableString, with StoneSerializers.a() as the inner serializer.
     */
    fun readNullableBoolean(parser: JsonParser?): Any? {
        return StoneSerializers.f(StoneSerializers.a()).a(parser)
    }

    fun readNullableDate(parser: JsonParser?): Any? {
        return StoneSerializers.f(StoneSerializers.i()).a(parser)
    }

    /**
     * Composes three layers, k() inside f() inside e(), before reading; serializeListFieldAsList
     * returns this same composition, so reading and writing can use matching serializers.
     */
    fun readNullableList(parser: JsonParser?): Any? {
        return StoneSerializers.e(StoneSerializers.f(StoneSerializers.k())).a(parser)
    }

    // viewModelStore is only required to be non-null; the lookup uses store.
    fun resolveViewModel(
        modelClass: Class<out ViewModel>,
        viewModelStore: ViewModelStore,
        expression: String?,
        store: ViewModelStore?,
        extras: CreationExtras?,
        qualifier: Qualifier?,
        scope: Scope?,
        parameters: Function0<*>
    ): ViewModel {
        // modelClass is converted to a KClass through .kotlin, the form GetViewModelKt.b takes;
        // store, extras, qualifier, scope and parameters pass through unchanged.
        return GetViewModelKt.b(
            modelClass.kotlin,
            store,
            extras,
            qualifier,
            scope,
            parameters
        )
    }

    /**
     * In Koin a factory instance builds a new object on each request; the factory is passed to
     * module.a first, and the caller gets back that same instance.
     */
    fun declareFactory(
        definition: BeanDefinition<Any?>,
        module: Module
    ): FactoryInstanceFactory<Any?> {
        val factory = FactoryInstanceFactory<Any?>(definition)
        module.a(factory)
        return factory
    }

    /**
     * Same registration as declareFactory but with a SingleInstanceFactory, which in Koin keeps
     * one instance once it has been created.
     */
    fun declareSingle(
        definition: BeanDefinition<Any?>,
        module: Module
    ): SingleInstanceFactory<Any?> {
        val factory = SingleInstanceFactory<Any?>(definition)
        module.a(factory)
        return factory
    }

    /**
     * The field name goes to generator while the value goes to valueGenerator; the two may differ,
     * and a null valueGenerator is passed straight to serializer.i.
     */
    fun writeStringField(
        generator: JsonGenerator,
        fieldName: String,
        value: String?,
        valueGenerator: JsonGenerator?
    ) {
        generator.B(fieldName)
        StoneSerializers.f(StoneSerializers.h()).i(value, valueGenerator)
    }

    /**
     * Mirrors writeStringField with StoneSerializers.a() as the inner serializer; a null value is
     * handed to it unchanged.
     */
    fun writeBooleanField(
        generator: JsonGenerator,
        fieldName: String,
        value: Boolean?,
        valueGenerator: JsonGenerator?
    ) {
        generator.B(fieldName)
        StoneSerializers.f(StoneSerializers.a()).i(value, valueGenerator)
    }

    /**
     * Uses StoneSerializers.i() as the inner serializer, the same one readNullableDate reads with.
     */
    fun writeDateField(
        generator: JsonGenerator,
        fieldName: String,
        date: Date?,
        valueGenerator: JsonGenerator?
    ) {
        generator.B(fieldName)
        StoneSerializers.f(StoneSerializers.i()).i(date, valueGenerator)
    }

    /**
     * Makes the same three generator calls as beginObjectWithField, k0, then n0 with the name and
     * value, then B with nextFieldName, but returns nothing.
     */
    fun writeFieldPair(
        generator: JsonGenerator,
        fieldName: String,
        value: String,
        nextFieldName: String
    ) {
        generator.k0()
        generator.n0(fieldName, value)
        generator.B(nextFieldName)
    }

    // serializer is only required to be non-null; the static serializer does the work.
    fun serializeLookupError(
        serializer: LookupError.Serializer,
        lookupError: LookupError?,
        generator: JsonGenerator
    ) {
        // The static p runs first and generator.x() after it, so x always follows the error output
        // on the same generator.
        LookupError.Serializer.p(lookupError, generator)
        generator.x()
    }

    /**
     * The value is written before fieldName reaches B, the reverse of writeStringField; the
     * returned StoneSerializers.a() is for the caller to use next, not the serializer just used.
     */
    fun serializeNullableStringField(
        serializer: StoneSerializer<Any?>,
        value: String?,
        generator: JsonGenerator,
        fieldName: String
    ): StoneSerializer<*> {
        serializer.i(value, generator)
        generator.B(fieldName)
        return StoneSerializers.a()
    }

    /**
     * Same steps as serializeNullableStringField; only the returned serializer differs,
     * StoneSerializers.h() here.
     */
    fun serializeStringField(
        serializer: StoneSerializer<Any?>,
        value: String?,
        generator: JsonGenerator,
        fieldName: String
    ): StoneSerializer<*> {
        serializer.i(value, generator)
        generator.B(fieldName)
        return StoneSerializers.h()
    }

    /**
     * Takes the value first, unlike its siblings; the Kotlin Boolean is boxed when passed to
     * serializer.i.
     */
    fun serializeBooleanField(
        value: Boolean,
        serializer: StoneSerializer<Any?>,
        generator: JsonGenerator,
        fieldName: String
    ): StoneSerializer<*> {
        serializer.i(value, generator)
        generator.B(fieldName)
        return StoneSerializers.a()
    }

    /**
     * Returns StoneSerializers.a(), whereas serializeListFieldAsList makes the same writes and
     * returns the e(f(k())) composition.
     */
    fun serializeListField(
        serializer: StoneSerializer<Any?>,
        list: List<*>?,
        generator: JsonGenerator,
        fieldName: String
    ): StoneSerializer<*> {
        serializer.i(list, generator)
        generator.B(fieldName)
        return StoneSerializers.a()
    }

    fun serializeListFieldAsList(
        serializer: StoneSerializer<Any?>,
        list: List<*>?,
        generator: JsonGenerator,
        fieldName: String
    ): StoneSerializer<*> {
        serializer.i(list, generator)
        generator.B(fieldName)
        return StoneSerializers.e(StoneSerializers.f(StoneSerializers.k()))
    }

    /**
     * Arrays.copyOf trims or pads objects to length: with objects [a, b, c], length 2 and pattern
     * "%s-%s" the result is "a-b"; length 4 adds a trailing null, and a negative length throws
     * NegativeArraySizeException. Formatting uses the default locale.
     */
    fun formatArgs(
        objects: Array<Any?>,
        length: Int,
        pattern: String,
        expression: String?
    ): String {
        return String.format(pattern, *Arrays.copyOf(objects, length))
    }

    /**
     * Same trimming as formatArgs; a null locale means String.format applies no localization.
     */
    fun formatLocalized(
        objects: Array<Any?>,
        length: Int,
        locale: Locale?,
        pattern: String,
        expression: String?
    ): String {
        return String.format(locale, pattern, *Arrays.copyOf(objects, length))
    }

    /**
     * Only fieldName is written here; the returned e(h()) serializer is the one readStringList
     * reads with, left for the caller to write the value.
     */
    fun writeStringAndGetListSerializer(
        generator: JsonGenerator,
        fieldName: String
    ): StoneSerializer<*> {
        generator.B(fieldName)
        return StoneSerializers.e(StoneSerializers.h())
    }

    /**
     * Returns the f(h()) serializer that writeStringField and readNullableString also use.
     */
    fun writeStringAndGetNullableSerializer(
        generator: JsonGenerator,
        fieldName: String
    ): StoneSerializer<*> {
        generator.B(fieldName)
        return StoneSerializers.f(StoneSerializers.h())
    }

    fun beginObjectWithField(
        generator: JsonGenerator,
        fieldName: String,
        value: String,
        nextFieldName: String
    ): StoneSerializer<*> {
        generator.k0()
        generator.n0(fieldName, value)
        generator.B(nextFieldName)
        return StoneSerializers.h()
    }

    /**
     * The text passed on is message followed by index in decimal, so "item " and 3 give "item 3";
     * tag goes through as is, null included.
     */
    fun logWithIndex(message: String, index: Int, tag: String?) {
        zzes.zzf(tag, StringBuilder(message).append(index).toString())
    }

    fun readStringList(parser: JsonParser?): Any? {
        return StoneSerializers.e(StoneSerializers.h()).a(parser)
    }

    /**
     * "id=" and -5L give "id=-5".
     */
    fun concatWithLong(prefix: String, value: Long): String {
        return StringBuilder(prefix).append(value).toString()
    }

    /**
     * The pattern is compiled on every call and must match the whole input, so regexMatches("\d+",
     * "12a") is false.
     */
    fun regexMatches(regex: String, input: String): Boolean {
        return Regex(regex).matches(input)
    }

    /**
     * The binder is read before recycle; after recycle the parcel goes back to Android's pool and
     * the caller must not touch it again.
     */
    fun readObjectWrapper(parcel: Parcel): IObjectWrapper {
        val wrapper = IObjectWrapper.Stub.o2(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }

    /**
     * The check runs on parser but the value is read from valueParser, so the two may be different
     * parsers.
     */
    fun expectFieldThenReadString(
        parser: JsonParser?,
        fieldName: String?,
        valueParser: JsonParser?
    ): Any? {
        StoneSerializer.e(parser, fieldName)
        return StoneSerializers.h().a(valueParser)
    }

    fun matchesNextString(parser: JsonParser, expected: String): Boolean {
        // value is captured before parser.g0() is called, so the comparison uses the value read
        // first.
        val value = parser.v()
        parser.g0()
        // expected is non-null, so a null current value yields false.
        return expected == value
    }

    // Scheduling errors are ignored.
    override fun onSchedule(e: Exception?) {
    }
}
