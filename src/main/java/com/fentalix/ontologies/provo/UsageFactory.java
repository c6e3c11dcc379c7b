/*
 * OSGi component that creates Usage objects over UsageImpl and converts them to and from RDF
 * resources; createNew types a subject as both Usage and OWL Thing, while getExisting matches only
 * the Usage type.
 */
package com.fentalix.ontologies.provo;

import com.fentalix.rdf.orm.AbstractOrmFactory;
import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverter;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.osgi.service.component.annotations.Component;

@Component(
  immediate = true,
  service = { OrmFactory.class, ValueConverter.class, UsageFactory.class }
)
public class UsageFactory extends AbstractOrmFactory<Usage> {

    public UsageFactory() {
        super(Usage.class, UsageImpl.class);
    }

    public IRI getTypeIRI() {
        return valueFactory.createIRI("http://www.w3.org/ns/prov#Usage");
    }

    public Set<IRI> getParentTypeIRIs() {
        Set<IRI> set = new HashSet<>();
	    set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
	    return set;
    }

}
