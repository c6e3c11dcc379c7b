package com.fentalix.rdf.orm;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;

/**
 * An object mapped over one subject of a backing RDF {@link Model}.
 */
public interface Thing {

    /**
     * @return The subject this object describes
     */
    Resource getResource();

    /**
     * @return The model holding the statements about this object
     */
    Model getModel();

}
