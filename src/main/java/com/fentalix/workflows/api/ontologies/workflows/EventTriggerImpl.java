/*
 * Gives an EventTrigger view of one subject in a backing RDF model. It defines no properties of
 * its own, so both constructors just pass the subject, model, value factory and converter registry
 * to ThingImpl, taking the subject either as a Resource or as a string.
 */
package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

public class EventTriggerImpl extends ThingImpl implements Thing, EventTrigger, Trigger, Workflows_Thing {

    public EventTriggerImpl(Resource subjectIri, Model backingModel,
			  ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public EventTriggerImpl(String subjectIriStr, Model backingModel,
			  ValueFactory valueFactory, ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }
}
