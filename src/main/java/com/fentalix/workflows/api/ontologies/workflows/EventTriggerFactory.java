/*
 * Registers an OSGi component that creates EventTrigger objects backed by EventTriggerImpl. It is
 * published as an ORM factory, as a value converter and under its own class. getExisting wraps a
 * resource only when the model holds rdf:type EventTrigger for it.
 */
package com.fentalix.workflows.api.ontologies.workflows;

import com.fentalix.rdf.orm.AbstractOrmFactory;
import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.osgi.service.component.annotations.Component;

@Component(
  immediate = true,
  service = { OrmFactory.class, ValueConverter.class, EventTriggerFactory.class }
)
public class EventTriggerFactory extends AbstractOrmFactory<EventTrigger> {

    public EventTriggerFactory() {
        super(EventTrigger.class, EventTriggerImpl.class);
    }

    public Optional<EventTrigger> getExisting(Resource resource, Model model,
         ValueFactory vf, ValueConverterRegistry vcr) {
	   // A resource typed only as Trigger yields empty here.
	   return model.filter(resource, RDF.TYPE, getTypeIRI()).isEmpty() ? Optional.empty()
		   : Optional.of(new EventTriggerImpl(resource, model, vf, vcr));
    }

    public IRI getTypeIRI() {
        return valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#EventTrigger");
    }

    public Set<IRI> getParentTypeIRIs() {
        // Lists the two ancestors, Trigger and owl:Thing, in a new HashSet on each call, so a
        // caller that changes the returned set does not affect later calls.
        Set<IRI> set = new HashSet<>();
	    set.add(valueFactory.createIRI("http://mobi.solutions/ontologies/workflows#Trigger"));
	    set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
	    return set;
    }

}
