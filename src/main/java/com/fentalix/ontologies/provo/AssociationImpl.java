/*
 * Implements Association on top of ThingImpl with no extra behaviour; an instance only wraps one
 * subject and its backing model.
 */
package com.fentalix.ontologies.provo;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

public class AssociationImpl extends ThingImpl implements Thing, Association, _Thing {

    /**
     * AbstractOrmFactory creates impls reflectively through this four-argument constructor, so its
     * parameter types must stay as they are.
     */
    public AssociationImpl(Resource subjectIri, Model backingModel,
			  ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public AssociationImpl(String subjectIriStr, Model backingModel,
			  ValueFactory valueFactory, ValueConverterRegistry valueConversionRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConversionRegistry);
    }
}
