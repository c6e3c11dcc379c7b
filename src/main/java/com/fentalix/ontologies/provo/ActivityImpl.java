/*
 * Implements Activity on top of ThingImpl, so each instance is a view on one subject of a backing
 * model and writes straight into it.
 */
package com.fentalix.ontologies.provo;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import java.time.OffsetDateTime;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

public class ActivityImpl extends ThingImpl implements Thing, Activity, _Thing {

    /**
     * AbstractOrmFactory creates impls reflectively through this four-argument constructor, so its
     * parameter types must not change.
     */
    public ActivityImpl(Resource subjectIri, Model backingModel,
			  ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public ActivityImpl(String subjectIriStr, Model backingModel,
			  ValueFactory valueFactory, ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }

    @Override
    public boolean addEndedAtTime(OffsetDateTime endedAtTime) throws OrmException {
        // Adds the converted time beside any earlier end time instead of replacing it, and returns
        // false if that exact statement already existed.
        return addProperty(valueConverterRegistry.convertType(endedAtTime, this),
                valueFactory.createIRI("http://www.w3.org/ns/prov#endedAtTime"));
    }
}
