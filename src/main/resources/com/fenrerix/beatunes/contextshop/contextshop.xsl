<?xml version="1.0" encoding="UTF-8"?>
<!-- Templates shared by the context shop's views of Amazon responses. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:aws="http://webservices.amazon.com/AWSECommerceService/2010-12-01" exclude-result-prefixes="aws">
    <xsl:output method="html" encoding="UTF-8"/>
    <xsl:param name="imagebase"/>
    <xsl:param name="literalURL"/>
    <xsl:param name="lang" select="'en'"/>
    <xsl:param name="image_fileextension" select="'.png'"/>
    <xsl:variable name="literals" select="document($literalURL)/literals"/>

    <xsl:template name="literal">
        <xsl:param name="name"/>
        <xsl:variable name="literal" select="$literals/literal[@name = $name]"/>
        <xsl:choose>
            <xsl:when test="$literal/text[@lang = $lang]"><xsl:value-of select="$literal/text[@lang = $lang]"/></xsl:when>
            <xsl:otherwise><xsl:value-of select="$literal/text[@lang = 'en']"/></xsl:otherwise>
        </xsl:choose>
    </xsl:template>

    <!-- A page with a heading and a list of all items. -->
    <xsl:template name="list">
        <xsl:param name="heading"/>
        <html><body>
            <p><b><xsl:call-template name="literal"><xsl:with-param name="name" select="$heading"/></xsl:call-template></b></p>
            <xsl:call-template name="items"/>
        </body></html>
    </xsl:template>

    <!-- A page with the first item in detail, followed by the other items. -->
    <xsl:template name="hit">
        <html><body>
            <xsl:apply-templates select="(//aws:Item)[1]" mode="detail"/>
            <xsl:if test="count(//aws:Item) &gt; 1">
                <p><b><xsl:call-template name="literal"><xsl:with-param name="name" select="'more_results'"/></xsl:call-template></b></p>
                <table><xsl:apply-templates select="(//aws:Item)[position() &gt; 1]"/></table>
            </xsl:if>
        </body></html>
    </xsl:template>

    <xsl:template name="items">
        <xsl:choose>
            <xsl:when test="//aws:Item"><table><xsl:apply-templates select="//aws:Item"/></table></xsl:when>
            <xsl:otherwise><p><xsl:call-template name="literal"><xsl:with-param name="name" select="'no_results'"/></xsl:call-template></p></xsl:otherwise>
        </xsl:choose>
    </xsl:template>

    <xsl:template match="aws:Item">
        <tr>
            <td valign="top"><xsl:if test="aws:SmallImage/aws:URL"><a href="asin:{aws:ASIN}"><img src="{aws:SmallImage/aws:URL}" border="0"/></a></xsl:if></td>
            <td valign="top">
                <a href="asin:{aws:ASIN}"><b><xsl:value-of select="aws:ItemAttributes/aws:Title"/></b></a><br/>
                <xsl:apply-templates select="aws:ItemAttributes/aws:Artist[1]"/>
                <xsl:if test="aws:ItemAttributes/aws:ReleaseDate"> (<xsl:value-of select="substring(aws:ItemAttributes/aws:ReleaseDate, 1, 4)"/>)</xsl:if>
            </td>
        </tr>
    </xsl:template>

    <xsl:template match="aws:Item" mode="detail">
        <table><tr>
            <td valign="top"><xsl:if test="aws:MediumImage/aws:URL"><a href="{aws:DetailPageURL}"><img src="{aws:MediumImage/aws:URL}" border="0" bevel="true"/></a></xsl:if></td>
            <td valign="top">
                <a href="{aws:DetailPageURL}"><b><xsl:value-of select="aws:ItemAttributes/aws:Title"/></b></a><br/>
                <xsl:apply-templates select="aws:ItemAttributes/aws:Artist[1]"/><br/>
                <xsl:value-of select="aws:ItemAttributes/aws:Label"/>
                <xsl:if test="aws:ItemAttributes/aws:ReleaseDate"><xsl:text> </xsl:text><xsl:value-of select="aws:ItemAttributes/aws:ReleaseDate"/></xsl:if><br/>
                <xsl:value-of select="aws:ItemAttributes/aws:Binding"/>
                <xsl:if test="aws:OfferSummary/aws:LowestNewPrice/aws:FormattedPrice"><xsl:text> </xsl:text><xsl:value-of select="aws:OfferSummary/aws:LowestNewPrice/aws:FormattedPrice"/></xsl:if>
                <xsl:if test="aws:CustomerReviews/aws:AverageRating"><br/>
                    <xsl:value-of select="aws:CustomerReviews/aws:AverageRating"/>/5 (<xsl:value-of select="aws:CustomerReviews/aws:TotalReviews"/>)</xsl:if>
            </td>
        </tr></table>
        <xsl:if test="aws:Tracks/aws:Disc/aws:Track">
            <p><b><xsl:call-template name="literal"><xsl:with-param name="name" select="'tracks'"/></xsl:call-template></b></p>
            <ol><xsl:for-each select="aws:Tracks/aws:Disc/aws:Track"><li><xsl:value-of select="."/></li></xsl:for-each></ol>
        </xsl:if>
        <xsl:for-each select="aws:EditorialReviews/aws:EditorialReview[1]">
            <p><b><xsl:value-of select="aws:Source"/></b></p>
            <p><xsl:value-of select="aws:Content"/></p>
        </xsl:for-each>
        <xsl:if test="aws:SimilarProducts/aws:SimilarProduct">
            <p><b><xsl:call-template name="literal"><xsl:with-param name="name" select="'similar_products'"/></xsl:call-template></b></p>
            <xsl:for-each select="aws:SimilarProducts/aws:SimilarProduct">
                <a href="asin:{aws:ASIN}"><xsl:value-of select="aws:Title"/></a><br/>
            </xsl:for-each>
        </xsl:if>
    </xsl:template>

    <xsl:template match="aws:Artist">
        <a href="artist:{.}"><xsl:value-of select="."/></a>
    </xsl:template>
</xsl:stylesheet>
