<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
    <xsl:import href="contextshop.xsl"/>
    <xsl:template match="/"><xsl:call-template name="list"><xsl:with-param name="heading" select="'recommendations'"/></xsl:call-template></xsl:template>
</xsl:stylesheet>
