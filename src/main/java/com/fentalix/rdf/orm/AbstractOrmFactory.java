package com.fentalix.rdf.orm;

import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.Optional;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.osgi.service.component.annotations.Reference;

/**
 * Base of the generated factories: creates objects of its type over their impl class, and serves as the
 * {@link ValueConverter} of that type, so a resource converts into the impl and an object into its resource.
 *
 * @param <T> The type this factory creates
 */
public abstract class AbstractOrmFactory<T extends Thing> implements OrmFactory<T>, ValueConverter<T> {

    protected final ValueFactory valueFactory = SimpleValueFactory.getInstance();

    protected ValueConverterRegistry valueConverterRegistry;

    private final Class<T> type;

    private final Class<? extends T> impl;

    protected AbstractOrmFactory(Class<T> type, Class<? extends T> impl) {
        this.type = type;
        this.impl = impl;
    }

    /**
     * Hands in the registry the created objects convert their values with; in the platform the OSGi container
     * injects it.
     */
    @Reference
    public void setValueConverterRegistry(ValueConverterRegistry valueConverterRegistry) {
        this.valueConverterRegistry = valueConverterRegistry;
    }

    @Override
    public T createNew(Resource resource, Model model) {
        model.add(resource, RDF.TYPE, getTypeIRI());
        getParentTypeIRIs().forEach(parent -> model.add(resource, RDF.TYPE, parent));
        return getImpl(resource, model, valueFactory, valueConverterRegistry);
    }

    @Override
    public Optional<T> getExisting(Resource resource, Model model, ValueFactory valueFactory,
                                   ValueConverterRegistry valueConverterRegistry) {
        return model.contains(resource, RDF.TYPE, getTypeIRI())
                ? Optional.of(getImpl(resource, model, valueFactory, valueConverterRegistry)) : Optional.empty();
    }

    @Override
    public T convertValue(Value value, Thing thing, Class<? extends T> desiredType) throws OrmException {
        return getImpl((Resource) value, thing.getModel(), valueFactory, valueConverterRegistry);
    }

    @Override
    public Value convertType(T object, Thing thing) {
        return object.getResource();
    }

    @Override
    public Class<T> getType() {
        return type;
    }

    private T getImpl(Resource resource, Model model, ValueFactory valueFactory,
                      ValueConverterRegistry valueConverterRegistry) {
        try {
            return impl.getConstructor(Resource.class, Model.class, ValueFactory.class, ValueConverterRegistry.class)
                    .newInstance(resource, model, valueFactory, valueConverterRegistry);
        } catch (ReflectiveOperationException e) {
            throw new OrmException("Cannot create a " + impl.getName(), e);
        }
    }

}
