/*
 * JAXB binding for the repeated pathway elements of a list, read and written through its field,
 * with the list created on first access.
 */
package umls.interfaces.pathways.server.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The repeated pathway elements of a record's pathway_list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PathwayListType", propOrder = {"pathway"})
public class PathwayListType {

    protected List<PathwayType> pathway;

    public List<PathwayType> getPathway() {
        // A null field means no pathway was set, so the getter never returns null and callers can
        // add to the returned list.
        if (pathway == null) {
            pathway = new ArrayList<PathwayType>();
        }
        return this.pathway;
    }

}
