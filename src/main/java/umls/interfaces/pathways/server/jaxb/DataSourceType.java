/*
 * JAXB binding for a data source: the name is written as a required child element and primaryId as
 * the primary_id attribute, with JAXB reading and writing the fields directly rather than through
 * the accessors.
 */
package umls.interfaces.pathways.server.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataSourceType", propOrder = {"name"})
public class DataSourceType {

    @XmlElement(required = true)
    protected String name;
    @XmlAttribute(name = "primary_id")
    protected String primaryId;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(String value) {
        this.primaryId = value;
    }

}
