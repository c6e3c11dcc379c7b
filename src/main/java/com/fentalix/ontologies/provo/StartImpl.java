/*
 * Implements Start on top of ThingImpl with no extra behaviour; reads and writes go to the backing
 * model of its one subject.
 */
package com.fentalix.ontologies.provo;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

public class StartImpl extends ThingImpl implements Thing, Start, _Thing {

    /**
     * Reflective creation in AbstractOrmFactory needs this exact four-argument signature; the
     * string form turns the text into an IRI first.
     */
    public StartImpl(Resource subjectIri, Model backingModel,
			  ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public StartImpl(String subjectIriStr, Model backingModel,
			  ValueFactory valueFactory, ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }
}
