<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
    <xsl:import href="contextshop.xsl"/>
    <xsl:template match="/error">
        <html><body>
            <p><img src="{$imagebase}{icon}{$image_fileextension}"/></p>
            <p><xsl:value-of select="message"/></p>
        </body></html>
    </xsl:template>
</xsl:stylesheet>
