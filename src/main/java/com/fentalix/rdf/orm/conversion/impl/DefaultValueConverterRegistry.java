/*
 * Converts between RDF values and Java objects, keyed by target class. The constructor seeds
 * built-in converters, and OSGi then feeds every published ValueConverter, each ontology factory
 * among them, into the same map. Reading picks a converter by the exact class requested, while
 * writing scans for any converter whose type the object is an instance of; the set methods repeat
 * the single conversions.
 */
package com.fentalix.rdf.orm.conversion.impl;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.eclipse.rdf4j.model.Literal;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;
import org.osgi.service.component.annotations.ReferenceCardinality;

/**
 * The {@link ValueConverterRegistry}: converts strings, integers, booleans, date-times (xsd:dateTime literals; one
 * without an offset is read as UTC), resources and plain {@link Thing}s itself, and each other type through the
 * converter registered for it, which for an ontology type is its factory. Any {@link Thing} converts into its resource.
 */
@Component(service = ValueConverterRegistry.class)
public class DefaultValueConverterRegistry implements ValueConverterRegistry {

    private final ValueFactory valueFactory = SimpleValueFactory.getInstance();

    /**
     * One converter per class; a later registration for the same class replaces the earlier one,
     * built-ins included.
     */
    private final Map<Class<?>, ValueConverter<?>> converters = new HashMap<>();

    public DefaultValueConverterRegistry() {
        // stringValue works on any value, so an IRI read as String yields its IRI text; writing
        // gives a plain string literal.
        register(String.class, (value, thing) -> value.stringValue(), valueFactory::createLiteral);
        // A value that is not a Literal fails here with ClassCastException rather than
        // OrmException.
        register(Integer.class, (value, thing) -> ((Literal) value).intValue(), valueFactory::createLiteral);
        register(Boolean.class, (value, thing) -> ((Literal) value).booleanValue(), valueFactory::createLiteral);
        // A lexical form that carries an offset keeps it, while one without an offset gets UTC
        // from the formatter's override zone.
        register(OffsetDateTime.class, (value, thing) -> OffsetDateTime.parse(value.stringValue(),
                DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneOffset.UTC)),
                valueFactory::createLiteral);
        register(Resource.class, (value, thing) -> (Resource) value, resource -> resource);
        // Wraps the resource in a bare ThingImpl over the reading thing's model, sharing this
        // registry.
        register(Thing.class, (value, thing) -> new ThingImpl((Resource) value, thing.getModel(), valueFactory, this),
                Thing::getResource);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T convertValue(Value value, Thing thing, Class<T> desiredType) throws OrmException {
        // Lookup is by exact class: asking for IRI.class fails even though the Resource converter
        // could handle an IRI.
        ValueConverter<T> converter = (ValueConverter<T>) converters.get(desiredType);
        if (converter == null) {
            throw new OrmException("No value converter for " + desiredType.getName());
        }
        return converter.convertValue(value, thing, desiredType);
    }

    @Override
    public <T> Set<T> convertValues(Set<Value> values, Thing thing, Class<T> desiredType) throws OrmException {
        // A HashSet, so values that convert to equal objects collapse into one; an empty input
        // gives an empty set, and one failing value aborts the whole call.
        Set<T> objects = new HashSet<>();
        for (Value value : values) {
            objects.add(convertValue(value, thing, desiredType));
        }
        return objects;
    }

    /**
     * Converts through the first converter whose type the object is an instance of.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> Value convertType(T type, Thing thing) throws OrmException {
        // Several converters can match one object, such as an ontology factory and the Thing
        // converter for a mapped object; both of those return the object's resource.
        ValueConverter<T> converter = (ValueConverter<T>) converters.values().stream()
                .filter(candidate -> candidate.getType().isInstance(type)).findFirst()
                .orElseThrow(() -> new OrmException("No value converter for " + type.getClass().getName()));
        return converter.convertType(type, thing);
    }

    @Override
    public <T> Set<Value> convertTypes(Set<T> types, Thing thing) throws OrmException {
        Set<Value> values = new HashSet<>();
        for (T type : types) {
            values.add(convertType(type, thing));
        }
        return values;
    }

    @Override
    @Reference(cardinality = ReferenceCardinality.MULTIPLE)
    public <T> void registerValueConverter(ValueConverter<T> converter) {
        // Keyed by getType, so each factory becomes the converter that convertValue uses for its
        // interface type.
        converters.put(converter.getType(), converter);
    }

    /**
     * Adapts two functions into a converter; the desired type is ignored on reading and the thing
     * on writing.
     */
    private <T> void register(Class<T> type, BiFunction<Value, Thing, T> toObject, Function<T, Value> toValue) {
        registerValueConverter(new ValueConverter<T>() {
            @Override
            public T convertValue(Value value, Thing thing, Class<? extends T> desiredType) {
                return toObject.apply(value, thing);
            }

            @Override
            public Value convertType(T object, Thing thing) {
                return toValue.apply(object);
            }

            @Override
            public Class<T> getType() {
                return type;
            }
        });
    }

}
