/*
 * JAXB binding for a detailed record that extends BasicRecordType with synonyms, cross-references,
 * excerpts, an organism and a pathway list. JAXB writes these elements in the propOrder sequence
 * after the inherited ones.
 */
package umls.interfaces.pathways.server.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtendedRecordType", propOrder = {"synonym", "xref", "excerpt", "organism", "pathwayList"})
public class ExtendedRecordType
    extends BasicRecordType
{

    // The three repeating elements have no setters. Their getters create an empty list on the
    // first call and return the live list, so callers add items to it directly and those changes
    // are marshalled.
    protected List<String> synonym;
    protected List<XRefType> xref;
    protected List<String> excerpt;
    // Organism and pathway_list are marked required only for the XML binding; the setters
    // themselves do no checking.
    @XmlElement(required = true)
    protected OrganismType organism;
    @XmlElement(name = "pathway_list", required = true)
    protected PathwayListType pathwayList;

    public List<String> getSynonym() {
        if (synonym == null) {
            synonym = new ArrayList<String>();
        }
        return this.synonym;
    }

    public List<XRefType> getXref() {
        if (xref == null) {
            xref = new ArrayList<XRefType>();
        }
        return this.xref;
    }

    public List<String> getExcerpt() {
        if (excerpt == null) {
            excerpt = new ArrayList<String>();
        }
        return this.excerpt;
    }

    public OrganismType getOrganism() {
        return organism;
    }

    public void setOrganism(OrganismType value) {
        this.organism = value;
    }

    public PathwayListType getPathwayList() {
        return pathwayList;
    }

    public void setPathwayList(PathwayListType value) {
        this.pathwayList = value;
    }

}
