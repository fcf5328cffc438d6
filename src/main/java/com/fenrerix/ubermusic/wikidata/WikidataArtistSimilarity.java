package com.fenrerix.ubermusic.wikidata;

import com.fenrerix.audiokern.AudioArtist;
import com.fenrerix.audiokern.AudioGenre;
import com.fenrerix.core.ml.RandomForest;
import com.fenrerix.core.ml.RandomForestRegressor;
import com.fenrerix.genres.GenreOntology;
import com.fenrerix.ubermusic.Similarity;

import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A collection of functions extracting useful features from wikidata entries
 * that can then be used in a machine learning pipeline.
 */
public class WikidataArtistSimilarity {

    private static final Logger LOG = LoggerFactory.getLogger(WikidataArtistSimilarity.class);

    private final Wikidata wikidata;
    private final RandomForest randomForest;

    /**
     * Loads the trained model from the class path next to this class. The model's expected input
     * length must equal the length of createCombinedFeatures for the same entities.
     */
    public WikidataArtistSimilarity(Wikidata wikidata) throws IOException {
        this.wikidata = wikidata;
        // load model
        this.randomForest = new RandomForestRegressor(getClass().getResource("artist_similarity.model"));
    }

    public Similarity<AudioArtist> createSimilarity(Entity one, Entity other) {
        float[] features = createCombinedFeatures(one, other);
        float prediction = this.randomForest.predict(features);
        // The forest is a regressor and its raw output can fall outside [0, 1], so it is clamped
        // before it becomes a similarity score. For example, 1.07 becomes 1 and -0.02 becomes 0.
        // The returned Similarity wraps only the other entity, so the result reads as "other, seen
        // from one" and not as a symmetric pair.
        return new Similarity<>(new WikidataArtist(other), Math.max(0, Math.min(1, prediction)));
    }

    /**
     * Builds the feature vector the model was trained on. It holds the features of one, then the
     * features of other, then the pair features. The model sees only positions, not names.
     * Reordering, inserting or removing any feature here, in createEntityFeatures or in
     * createSharedFeatures means "artist_similarity.model" must be retrained, or predictions
     * silently use the wrong inputs. Swapping one and other changes the first two blocks, so the
     * prediction is not guaranteed to be symmetric.
     */
    public float[] createCombinedFeatures(Entity one, Entity other) {
        float[] oneFeatures = createEntityFeatures(one);
        float[] otherFeatures = createEntityFeatures(other);
        float[] shared = createSharedFeatures(one, other);
        // Total length is twice the per-entity feature count plus the shared feature count. Each
        // block is copied at the offset where the previous block ends.
        float[] features = new float[oneFeatures.length + otherFeatures.length + shared.length];
        System.arraycopy(oneFeatures, 0, features, 0, oneFeatures.length);
        System.arraycopy(otherFeatures, 0, features, oneFeatures.length, otherFeatures.length);
        System.arraycopy(shared, 0, features, oneFeatures.length + otherFeatures.length, shared.length);
        return features;
    }

    /**
     * Per-entity block. Its length and order are part of the model's input layout, so they must
     * stay fixed unless the model is retrained. Missing data always maps to a number rather than
     * null: 0 for absent years and IDs, 0 for absent occupations, and twice the ontology depth for
     * absent or unreachable genres.
     */
    private float[] createEntityFeatures(Entity one) {
        return new float[] {
                // general
                band(one),
                // demographic
                birthdate(one),
                ethnicGroup(one),
                inception(one),
                influencer(one),
                gender(one),
                school(one),
                teacher(one),
                // musician
                bassGuitarist(one),
                choreographer(one),
                clarinetist(one),
                composer(one),
                conductor(one),
                dancer(one),
                discJockey(one),
                drummer(one),
                guitarist(one),
                jazzMusician(one),
                oboist(one),
                pianist(one),
                rapper(one),
                recordProducer(one),
                saxophonist(one),
                singer(one),
                singerSongwriter(one),
                songwriter(one),
                trumpeter(one),
                violinist(one),
                averageDistanceToAlternative(wikidata.getGenreOntology(), one),
                averageDistanceToBlues(wikidata.getGenreOntology(), one),
                averageDistanceToClassical(wikidata.getGenreOntology(), one),
                averageDistanceToEDM(wikidata.getGenreOntology(), one),
                averageDistanceToFolk(wikidata.getGenreOntology(), one),
                averageDistanceToHipHop(wikidata.getGenreOntology(), one),
                averageDistanceToHouse(wikidata.getGenreOntology(), one),
                averageDistanceToJazz(wikidata.getGenreOntology(), one),
                averageDistanceToLatin(wikidata.getGenreOntology(), one),
                averageDistanceToMetal(wikidata.getGenreOntology(), one),
                averageDistanceToPop(wikidata.getGenreOntology(), one),
                averageDistanceToPunk(wikidata.getGenreOntology(), one),
                averageDistanceToReggae(wikidata.getGenreOntology(), one),
                averageDistanceToRock(wikidata.getGenreOntology(), one),
                averageDistanceToSwing(wikidata.getGenreOntology(), one),
                averageDistanceToWorld(wikidata.getGenreOntology(), one),
        };
    }

    /**
     * Pair block, appended after both entity blocks. As in createEntityFeatures, position is
     * meaning for the model. Most entries here are symmetric in one and other, but every call to
     * createCombinedFeatures recomputes them.
     */
    private float[] createSharedFeatures(Entity one, Entity other) {
        return new float[] {
                areBands(one, other),
                birthdateDistance(one, other),
                inceptionBirthdateDistance(one, other),
                inceptionDistance(one, other),
                maxOfSharedGenreLevels(wikidata.getGenreOntology(), one, other),
                meanOfSharedGenreLevels(wikidata.getGenreOntology(), one, other),
                oneIsMemberOfOther(one, other),
                relativeSharedCountries(one, other),
                relativeSharedEthnicGroups(one, other),
                relativeSharedGenres(one, other),
                relativeSharedInfluencers(one, other),
                relativeSharedInstruments(one, other),
                relativeSharedLocations(one, other),
                relativeSharedOccupations(one, other),
                relativeSharedParts(one, other),
                relativeSharedRecordLabels(one, other),
                relativeSharedSchools(one, other),
                relativeSharedTeachers(one, other),
                relativeSharedVoiceTypes(one, other),
                sharedCountries(one, other),
                sharedEthnicGroups(one, other),
                sharedGender(one, other),
                sharedGenres(one, other),
                sharedInfluencers(one, other),
                sharedInstruments(one, other),
                sharedLocations(one, other),
                sharedOccupations(one, other),
                sharedParts(one, other),
                sharedRecordLabels(one, other),
                sharedSchools(one, other),
                sharedTeachers(one, other),
                sharedVoiceTypes(one, other),
                sumOfSharedGenreLevels(wikidata.getGenreOntology(), one, other),
                // musician
                bothAreBassGuitarists(one, other),
                bothAreChoreographers(one, other),
                bothAreClarinetists(one, other),
                bothAreComposers(one, other),
                bothAreConductors(one, other),
                bothAreDancers(one, other),
                bothAreDiscJockeys(one, other),
                bothAreDrummers(one, other),
                bothAreGuitarists(one, other),
                bothAreJazzMusicians(one, other),
                bothAreOboists(one, other),
                bothArePianists(one, other),
                bothAreRappers(one, other),
                bothAreRecordProducers(one, other),
                bothAreSaxophonists(one, other),
                bothAreSingers(one, other),
                bothAreSingerSongwriters(one, other),
                bothAreSongwriters(one, other),
                bothAreTrumpeters(one, other),
                bothAreViolinists(one, other),
                averageDistanceToAlternative(wikidata.getGenreOntology(), one, other),
                averageDistanceToBlues(wikidata.getGenreOntology(), one, other),
                averageDistanceToClassical(wikidata.getGenreOntology(), one, other),
                averageDistanceToEDM(wikidata.getGenreOntology(), one, other),
                averageDistanceToFolk(wikidata.getGenreOntology(), one, other),
                averageDistanceToHipHop(wikidata.getGenreOntology(), one, other),
                averageDistanceToHouse(wikidata.getGenreOntology(), one, other),
                averageDistanceToJazz(wikidata.getGenreOntology(), one, other),
                averageDistanceToLatin(wikidata.getGenreOntology(), one, other),
                averageDistanceToMetal(wikidata.getGenreOntology(), one, other),
                averageDistanceToPop(wikidata.getGenreOntology(), one, other),
                averageDistanceToPunk(wikidata.getGenreOntology(), one, other),
                averageDistanceToReggae(wikidata.getGenreOntology(), one, other),
                averageDistanceToRock(wikidata.getGenreOntology(), one, other),
                averageDistanceToSwing(wikidata.getGenreOntology(), one, other),
                averageDistanceToWorld(wikidata.getGenreOntology(), one, other),
        };
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Special:EntityPage/Q215380">Q215380</a>
     *
     * @param one wikidata entity
     * @return 1 if the entity is a band, 0 otherwise
     */
    public static float band(Entity one) {
        final boolean oneIsBand = one.isInstanceOf("http://www.wikidata.org/entity/Q215380");
        // Class membership is tested with the band entity IRI. Subclasses count only if
        // isInstanceOf resolves them.
        return oneIsBand ? 1f : 0f;
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Special:EntityPage/Q215380">Q215380</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return 1 if both are bands, 0 if neither is a band, 0.5 otherwise
     */
    public static float areBands(Entity one, Entity other) {
        final boolean oneIsBand = one.isInstanceOf("http://www.wikidata.org/entity/Q215380");
        final boolean otherIsBand = other.isInstanceOf("http://www.wikidata.org/entity/Q215380");
        // A three-level encoding: 1 when both are bands, 0 when neither is, and 0.5 when exactly
        // one is. The result is independent of argument order.
        return (oneIsBand && otherIsBand) ? 1f : (!oneIsBand && !otherIsBand) ? 0f : 0.5f;
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P527">has part(s)</a> / <a href="https://www.wikidata.org/wiki/Property:P463">member of</a> (inverse)
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return 1 if one is a member or part of the other, 0 otherwise
     */
    public static float oneIsMemberOfOther(Entity one, Entity other) {
        // The relation is checked in both directions and under both properties, so argument order
        // does not matter. The first match returns 1 without reading the remaining properties.
        final Set<String> aMembers = one.getProperties("http://www.wikidata.org/prop/direct/P527");
        if (aMembers.contains(other.getIRI())) {
            return 1f;
        }
        final Set<String> bMembers = other.getProperties("http://www.wikidata.org/prop/direct/P527");
        if (bMembers.contains(one.getIRI())) {
            return 1f;
        }
        // "Member of" is read from both sides as well, because an entry may record the link only
        // on the person, or only on the group.
        final Set<String> aBands = one.getProperties("http://www.wikidata.org/prop/direct/P463");
        if (aBands.contains(other.getIRI())) {
            return 1f;
        }
        final Set<String> bBands = other.getProperties("http://www.wikidata.org/prop/direct/P463");
        if (bBands.contains(one.getIRI())) {
            return 1f;
        }
        return 0f;
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P136">genre</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared genres
     */
    public static float sharedGenres(Entity one, Entity other) {
        return numberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P136");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P136">genre</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared genres, divided by the max number of genres for each of them
     *         (number of shared genres / max(number of genres))
     */
    public static float relativeSharedGenres(Entity one, Entity other) {
        return relativeNumberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P136");
    }

    /**
     * The sum of the level of all shared genres.
     *
     * @param one   wikidata entity 1
     * @param other wikidata entity 2
     * @return the sum of all shared genre levels
     */
    public static float sumOfSharedGenreLevels(GenreOntology genreOntology, Entity one, Entity other) {
        final Set<String> sharedGenres = getSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P136");
        // Genres the ontology does not know are skipped, so they add nothing. With no shared known
        // genre the sum is 0. For example, shared levels of 1, 2 and 3 sum to 6.
        return (float) sharedGenres.stream()
                .map(genreOntology::getGenreWithIRI)
                .filter(Objects::nonNull)
                .mapToInt(AudioGenre::getLevel)
                .sum();
    }

    /**
     * The level of the most concrete shared genre.
     *
     * @param one   wikidata entity 1
     * @param other wikidata entity 2
     * @return the maximum genre level
     */
    public static float maxOfSharedGenreLevels(GenreOntology genreOntology, Entity one, Entity other) {
        final Set<String> sharedGenres = getSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P136");
        // Higher levels are treated as more concrete, so the maximum shows the most specific
        // overlap. With no shared known genre, 0 is returned.
        return (float) sharedGenres.stream()
                .map(genreOntology::getGenreWithIRI)
                .filter(Objects::nonNull)
                .mapToInt(AudioGenre::getLevel)
                .max().orElse(0);
    }

    /**
     * The mean level of all shared genres.
     *
     * @param one   wikidata entity 1
     * @param other wikidata entity 2
     * @return the mean genre level
     */
    public static float meanOfSharedGenreLevels(GenreOntology genreOntology, Entity one, Entity other) {
        final Set<String> sharedGenres = getSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P136");
        // The average covers only shared genres the ontology knows. With none it is 0 instead of
        // NaN. For example, levels 1 and 4 give 2.5.
        return (float) sharedGenres.stream()
                .map(genreOntology::getGenreWithIRI)
                .filter(Objects::nonNull)
                .mapToInt(AudioGenre::getLevel)
                .average().orElse(0);
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P740">location of formation</a>,
     * <a href="https://www.wikidata.org/wiki/Property:P937">work location</a> and
     * <a href="https://www.wikidata.org/wiki/Property:P551">residence</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of locations in which both were based
     */
    public static float sharedLocations(Entity one, Entity other) {
        // Formation place, work place and residence are pooled per entity before intersecting. A
        // city that is one entity's residence and the other's formation place therefore counts as
        // shared.
        return numberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P740", "http://www.wikidata.org/prop/direct/P937", "http://www.wikidata.org/prop/direct/P551");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P740">location of formation</a>,
     * <a href="https://www.wikidata.org/wiki/Property:P937">work location</a> and
     * <a href="https://www.wikidata.org/wiki/Property:P551">residence</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of locations in which both were based, divided by the max number of locations for each of them
     *         (number of shared locations / max(number of locations))
     */
    public static float relativeSharedLocations(Entity one, Entity other) {
        // The pooled location sets are used as denominators, so a location listed under several
        // properties still counts once.
        return relativeNumberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P740", "http://www.wikidata.org/prop/direct/P937", "http://www.wikidata.org/prop/direct/P551");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P495">country of origin</a> and
     * <a href="https://www.wikidata.org/wiki/Property:P27">country of citizenship</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of countries in which both were based
     */
    public static float sharedCountries(Entity one, Entity other) {
        // Country of origin, which groups carry, and citizenship, which people carry, are pooled.
        // This lets a group and a person match on country.
        return numberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P495", "http://www.wikidata.org/prop/direct/P27");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P495">country of origin</a> and
     * <a href="https://www.wikidata.org/wiki/Property:P27">country of citizenship</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of countries in which both were based, divided by the max number of countries for each of them
     *         (number of shared countries / max(number of countries))
     */
    public static float relativeSharedCountries(Entity one, Entity other) {
        // Uses the same pooling as sharedCountries. The score is in [0, 1].
        return relativeNumberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P495", "http://www.wikidata.org/prop/direct/P27");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P737">influenced by</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared influencers entities
     */
    public static float sharedInfluencers(Entity one, Entity other) {
        return numberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P737");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P737">influenced by</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared influencers entities, divided by the max number of influencers for each of them
     *         (number of shared influencers entities / max(number of influencers entities))
     */
    public static float relativeSharedInfluencers(Entity one, Entity other) {
        return relativeNumberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P737");
    }

    /**
     * The Q number of the influencer entity as a number.
     * <a href="https://www.wikidata.org/wiki/Property:P737">influenced by</a>
     *
     * @param one wikidata entity
     * @return the Q number of the influencer, 0 if not present
     */
    public static float influencer(Entity one) {
        // The numeric ID of the first influencer value. It is 0 when the value is absent or cannot
        // be parsed, which cannot be told apart from an absent one.
        return getPropertyHash(one, "http://www.wikidata.org/prop/direct/P737");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P1066">student of</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared teacher entities
     */
    public static float sharedTeachers(Entity one, Entity other) {
        return numberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P1066");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P1066">student of</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared teacher entities, divided by the max number of teachers for each of them
     *         (number of shared teacher entities / max(number of teacher entities))
     */
    public static float relativeSharedTeachers(Entity one, Entity other) {
        return relativeNumberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P1066");
    }

    /**
     * The Q number of the teacher entity as a number.
     * <a href="https://www.wikidata.org/wiki/Property:P1066">student of</a>
     *
     * @param one wikidata entity
     * @return the Q number of the teacher, 0 if not present
     */
    public static float teacher(Entity one) {
        // The numeric ID of one teacher. It follows the same rules as influencer: 0 when missing
        // or unparsable.
        return getPropertyHash(one, "http://www.wikidata.org/prop/direct/P1066");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P69">educated at</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared school entities
     */
    public static float sharedSchools(Entity one, Entity other) {
        return numberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P69");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P69">educated at</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared school entities, divided by the max number of schools for each of them
     *         (number of shared school entities / max(number of school entities))
     */
    public static float relativeSharedSchools(Entity one, Entity other) {
        return relativeNumberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P69");
    }

    /**
     * The Q number of the school entity as a number.
     * <a href="https://www.wikidata.org/wiki/Property:P69">educated at</a>
     *
     * @param one wikidata entity
     * @return the Q number of the school, 0 if not present
     */
    public static float school(Entity one) {
        // The numeric ID of one school. It is 0 when missing or unparsable.
        return getPropertyHash(one, "http://www.wikidata.org/prop/direct/P69");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P172">ethnic group</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared ethnic groups
     */
    public static float sharedEthnicGroups(Entity one, Entity other) {
        return numberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P172");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P172">ethnic group</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared ethnic groups, divided by the max number of ethnic groups for each of them (number of shared ethnic groups / max(number of ethnic groups))
     */
    public static float relativeSharedEthnicGroups(Entity one, Entity other) {
        return relativeNumberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P172");
    }

    /**
     * The Q number of the ethnic group as a number.
     * <a href="https://www.wikidata.org/wiki/Property:P172">ethnic group</a>
     *
     * @param one wikidata entity
     * @return the Q number of the ethnic group, 0 if not present
     */
    public static float ethnicGroup(Entity one) {
        // The numeric ID of one ethnic group. It is 0 when missing or unparsable.
        return getPropertyHash(one, "http://www.wikidata.org/prop/direct/P172");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P21">sex or gender</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     */
    public static float sharedGender(Entity one, Entity other) {
        // A count of shared values, so it is 1 when both carry the same single value and 0
        // otherwise. It is not restricted to the two values coded in gender.
        return numberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P21");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P21">sex or gender</a>
     *
     * @param one wikidata entity
     */
    public static float gender(Entity one) {
        // Only two specific gender values are coded, as 1 and 2. Any other value, or a missing
        // one, is 0. The property is read twice, once per comparison.
        return "http://www.wikidata.org/entity/Q6581072".equals(one.getProperty("http://www.wikidata.org/prop/direct/P21")) ? 1 :
                "http://www.wikidata.org/entity/Q6581097".equals(one.getProperty("http://www.wikidata.org/prop/direct/P21")) ? 2 :
                        0;
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P1303">instrument</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared instruments
     */
    public static float sharedInstruments(Entity one, Entity other) {
        return numberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P1303");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P1303">instrument</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared instruments, divided by the max number of instruments for each of them
     *         (number of shared instruments entities / max(number of instruments entities))
     */
    public static float relativeSharedInstruments(Entity one, Entity other) {
        return relativeNumberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P1303");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P106">occupation</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared occupations
     */
    public static float sharedOccupations(Entity one, Entity other) {
        return numberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P106");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P106">occupation</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared occupations, divided by the max number of occupations for each of
     * them (number of shared occupations / max(number of occupations))
     */
    public static float relativeSharedOccupations(Entity one, Entity other) {
        return relativeNumberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P106");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q177220">singer</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreSingers(Entity one, Entity other) {
        // Symmetric, and 0 unless both entities carry this exact occupation.
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q177220");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q177220">singer</a>
     */
    public static float singer(Entity one) {
        // 1 if this exact occupation IRI is present, else 0.
        return hasOccupation(one, "http://www.wikidata.org/entity/Q177220");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q855091">guitarist</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreGuitarists(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q855091");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q855091">guitarist</a>
     */
    public static float guitarist(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q855091");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q21504978">bass guitarist</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreBassGuitarists(Entity one, Entity other) {
        // Bass guitarist is its own IRI. It is not counted under guitarist.
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q21504978");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q21504978">bass guitarist</a>
     */
    public static float bassGuitarist(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q21504978");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q17093672">trumpeter</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreTrumpeters(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q17093672");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q17093672">trumpeter</a>
     */
    public static float trumpeter(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q17093672");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q36834">composer</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreComposers(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q36834");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q36834">composer</a>
     */
    public static float composer(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q36834");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q118865">clarinet player</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreClarinetists(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q118865");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q118865">clarinet player</a>
     */
    public static float clarinetist(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q118865");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q130857">disc jockey</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreDiscJockeys(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q130857");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q130857">disc jockey</a>
     */
    public static float discJockey(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q130857");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q386854">drummer</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreDrummers(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q386854");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q386854">drummer</a>
     */
    public static float drummer(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q386854");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q15981151">jazz musician</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreJazzMusicians(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q15981151");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q15981151">jazz musician</a>
     */
    public static float jazzMusician(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q15981151");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q16003954">oboist</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreOboists(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q16003954");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q16003954">oboist</a>
     */
    public static float oboist(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q16003954");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q1259917">violinist</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreViolinists(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q1259917");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q1259917">violinist</a>
     */
    public static float violinist(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q1259917");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q486748">pianist</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothArePianists(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q486748");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q486748">pianist</a>
     */
    public static float pianist(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q486748");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q183945">record producer</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreRecordProducers(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q183945");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q183945">record producer</a>
     */
    public static float recordProducer(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q183945");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q12800682">saxophonist</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreSaxophonists(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q12800682");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q12800682">saxophonist</a>
     */
    public static float saxophonist(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q12800682");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q488205">singer-songwriter</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreSingerSongwriters(Entity one, Entity other) {
        // Singer-songwriter is a separate IRI from singer and from songwriter. One does not imply
        // the others here.
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q488205");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q488205">singer-songwriter</a>
     */
    public static float singerSongwriter(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q488205");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q753110">songwriter</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreSongwriters(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q753110");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q753110">songwriter</a>
     */
    public static float songwriter(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q753110");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q2252262">rapper</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreRappers(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q2252262");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q2252262">rapper</a>
     */
    public static float rapper(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q2252262");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q5716684">dancer</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreDancers(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q5716684");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q5716684">dancer</a>
     */
    public static float dancer(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q5716684");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q2490358">choreographer</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreChoreographers(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q2490358");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q2490358">choreographer</a>
     */
    public static float choreographer(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q2490358");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q158852">conductor</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return check if occupation is the same or not
     */
    public static float bothAreConductors(Entity one, Entity other) {
        return bothHaveOccupation(one, other, "http://www.wikidata.org/entity/Q158852");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Q158852">conductor</a>
     */
    public static float conductor(Entity one) {
        return hasOccupation(one, "http://www.wikidata.org/entity/Q158852");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P527">has part(s)</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared parts(s)
     */
    public static float sharedParts(Entity one, Entity other) {
        // Counts parts both entities have. For two groups this is usually the members they share.
        return numberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P527");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P527">has part(s)</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared parts(s), divided by the max number of parts for each of them (number of shared part(s) /
     * max(part(s)))
     */
    public static float relativeSharedParts(Entity one, Entity other) {
        return relativeNumberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P527");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P412">voice type</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared voice types
     */
    public static float sharedVoiceTypes(Entity one, Entity other) {
        return numberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P412");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P412">voice type</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared voice types, divided by the max number of voice types for each of them
     *         (number of shared voice types / max(voice types))
     */
    public static float relativeSharedVoiceTypes(Entity one, Entity other) {
        return relativeNumberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P412");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P264">record label</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared record labels
     */
    public static float sharedRecordLabels(Entity one, Entity other) {
        return numberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P264");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P264">record label</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of shared record labels, divided by the max number of record labels for each of them
     *         (number of shared record labels / max(record labels))
     */
    public static float relativeSharedRecordLabels(Entity one, Entity other) {
        return relativeNumberOfSharedProperties(one, other, "http://www.wikidata.org/prop/direct/P264");
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P569">date of birth</a>
     *
     * @param one wikidata entity
     * @return the year of birth (0 if this property is not present)
     */
    public static float birthdate(Entity one) {
        final Date aDate = one.getDateProperty("http://www.wikidata.org/prop/direct/P569");
        // Date.getYear counts from 1900, so 1900 is added back to get the calendar year. For
        // example, a getYear of 71 gives 1971. A missing date gives 0, which the model sees as
        // "unknown" and not as a real year.
        return aDate == null ? 0 : aDate.getYear() + 1900;
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P571">inception</a>
     *
     * @param one wikidata entity
     * @return the year of inception (0 if this property is not present)
     */
    public static float inception(Entity one) {
        final Date aDate = one.getDateProperty("http://www.wikidata.org/prop/direct/P571");
        // Same year conversion as birthdate: getYear plus 1900, or 0 when inception is missing.
        return aDate == null ? 0 : aDate.getYear() + 1900;
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P569">date of birth</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of years between the two dates (at most 100), (100 if one or more entity does not have a birthdate property)
     */
    public static float birthdateDistance(Entity one, Entity other) {
        final Date aDate = one.getDateProperty("http://www.wikidata.org/prop/direct/P569");
        final Date bDate = other.getDateProperty("http://www.wikidata.org/prop/direct/P569");
        if (aDate == null || bDate == null) {
            return 100;
        } else {
            // The 1900 offset cancels in the difference, so no adjustment is needed. The gap is
            // capped at 100 years. A missing date on either side is also 100, so "unknown" reads
            // as "as far apart as possible". For example, 1965 and 1942 give 23.
            return Math.min(100, Math.abs(aDate.getYear() - bDate.getYear()));
        }
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P571">inception</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of years between the two dates (at most 100), (100 if one or more entity does not have an inception property)
     */
    public static float inceptionDistance(Entity one, Entity other) {
        final Date aDate = one.getDateProperty("http://www.wikidata.org/prop/direct/P571");
        final Date bDate = other.getDateProperty("http://www.wikidata.org/prop/direct/P571");
        if (aDate == null || bDate == null) {
            return 100;
        } else {
            // Same rules as birthdateDistance, applied to inception: capped at 100, and 100 when
            // either side is missing.
            return Math.min(100, Math.abs(aDate.getYear() - bDate.getYear()));
        }
    }

    /**
     * <a href="https://www.wikidata.org/wiki/Property:P569">date of birth</a>
     * and <a href="https://www.wikidata.org/wiki/Property:P571">inception</a>
     *
     * @param one wikidata entity 1
     *        other wikidata entity 2
     * @return the number of years between the birthdate of one and the inception of the other (at most 100),
     * 100 if both have an inception, both have a birthdate, or no such pair exists
     */
    public static float inceptionBirthdateDistance(Entity one, Entity other) {
        final Date aInception = one.getDateProperty("http://www.wikidata.org/prop/direct/P571");
        final Date bInception = other.getDateProperty("http://www.wikidata.org/prop/direct/P571");

        final Date aDate = one.getDateProperty("http://www.wikidata.org/prop/direct/P569");
        final Date bDate = other.getDateProperty("http://www.wikidata.org/prop/direct/P569");

        // This feature compares a person's birth with a group's founding only. Two inceptions or
        // two birthdates are covered by the other distance features, so they yield the neutral
        // maximum 100 here. Because of that check, an entity with both dates still compares only
        // under the cross cases below.
        if (aInception != null && bInception != null) {
            return 100;
        }
        if (aDate != null && bDate != null) {
            return 100;
        }
        // For example, one was born in 1943 and other was formed in 1962, which gives 19. The gap
        // is capped at 100 like the other distances.
        if (aDate != null && bInception != null) {
            return Math.min(100, Math.abs(aDate.getYear() - bInception.getYear()));
        }
        if (bDate != null && aInception != null) {
            return Math.min(100, Math.abs(bDate.getYear() - aInception.getYear()));
        }
        // Reached when at least one entity has neither date, so no birth–inception pair exists.
        return 100;
    }

    /**
     * Path length in the genre ontology between each genre of one and other and jazz, averaged over all genres of
     * one and other.
     */
    public static float averageDistanceToJazz(GenreOntology genreOntology, Entity one, Entity other) {
        // The label string must match exactly one ontology genre, or the call throws.
        return averageDistanceToGenre(genreOntology, "jazz", one, other);
    }

    public static float averageDistanceToJazz(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "jazz", one);
    }

    public static float averageDistanceToSwing(GenreOntology genreOntology, Entity one, Entity other) {
        return averageDistanceToGenre(genreOntology, "swing", one, other);
    }

    public static float averageDistanceToSwing(GenreOntology genreOntology, Entity one) {
        // Single-entity form. It uses the same label and penalty rules as the pair form, so the
        // two blocks stay comparable.
        return averageDistanceToGenre(genreOntology, "swing", one);
    }

    public static float averageDistanceToBlues(GenreOntology genreOntology, Entity one, Entity other) {
        return averageDistanceToGenre(genreOntology, "blues", one, other);
    }

    public static float averageDistanceToBlues(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "blues", one);
    }

    public static float averageDistanceToRock(GenreOntology genreOntology, Entity one, Entity other) {
        // The target is given by its ontology label, not by its IRI. Renaming the label in the
        // ontology breaks both overloads of this feature.
        return averageDistanceToGenre(genreOntology, "rock music", one, other);
    }

    public static float averageDistanceToRock(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "rock music", one);
    }

    public static float averageDistanceToPunk(GenreOntology genreOntology, Entity one, Entity other) {
        return averageDistanceToGenre(genreOntology, "punk rock", one, other);
    }

    public static float averageDistanceToPunk(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "punk rock", one);
    }

    public static float averageDistanceToMetal(GenreOntology genreOntology, Entity one, Entity other) {
        return averageDistanceToGenre(genreOntology, "heavy metal music", one, other);
    }

    public static float averageDistanceToMetal(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "heavy metal music", one);
    }

    public static float averageDistanceToPop(GenreOntology genreOntology, Entity one, Entity other) {
        return averageDistanceToGenre(genreOntology, "pop music", one, other);
    }

    public static float averageDistanceToPop(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "pop music", one);
    }

    public static float averageDistanceToAlternative(GenreOntology genreOntology, Entity one, Entity other) {
        return averageDistanceToGenre(genreOntology, "alternative rock", one, other);
    }

    public static float averageDistanceToAlternative(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "alternative rock", one);
    }

    public static float averageDistanceToWorld(GenreOntology genreOntology, Entity one, Entity other) {
        return averageDistanceToGenre(genreOntology, "world music", one, other);
    }

    public static float averageDistanceToWorld(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "world music", one);
    }

    public static float averageDistanceToEDM(GenreOntology genreOntology, Entity one, Entity other) {
        // Requires an ontology genre with the exact label "electronic dance music".
        return averageDistanceToGenre(genreOntology, "electronic dance music", one, other);
    }

    public static float averageDistanceToEDM(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "electronic dance music", one);
    }

    public static float averageDistanceToReggae(GenreOntology genreOntology, Entity one, Entity other) {
        return averageDistanceToGenre(genreOntology, "reggae", one, other);
    }

    public static float averageDistanceToReggae(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "reggae", one);
    }

    public static float averageDistanceToLatin(GenreOntology genreOntology, Entity one, Entity other) {
        // The label includes capitals and spaces and must match the ontology exactly.
        return averageDistanceToGenre(genreOntology, "Latin American music", one, other);
    }

    public static float averageDistanceToLatin(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "Latin American music", one);
    }

    public static float averageDistanceToHipHop(GenreOntology genreOntology, Entity one, Entity other) {
        return averageDistanceToGenre(genreOntology, "hip hop", one, other);
    }

    public static float averageDistanceToHipHop(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "hip hop", one);
    }

    public static float averageDistanceToHouse(GenreOntology genreOntology, Entity one, Entity other) {
        // Requires an ontology genre with the exact label "house".
        return averageDistanceToGenre(genreOntology, "house", one, other);
    }

    public static float averageDistanceToHouse(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "house", one);
    }

    public static float averageDistanceToClassical(GenreOntology genreOntology, Entity one, Entity other) {
        return averageDistanceToGenre(genreOntology, "classical music", one, other);
    }

    public static float averageDistanceToClassical(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "classical music", one);
    }

    public static float averageDistanceToFolk(GenreOntology genreOntology, Entity one, Entity other) {
        // Requires an ontology genre with the exact label "folk".
        return averageDistanceToGenre(genreOntology, "folk", one, other);
    }

    public static float averageDistanceToFolk(GenreOntology genreOntology, Entity one) {
        return averageDistanceToGenre(genreOntology, "folk", one);
    }

    /**
     * Calculates the total number of properties that one and other have in common.
     *
     * @param one      one entity
     * @param other    another entity
     * @param property one or more properties
     * @return shared properties
     */
    private static float numberOfSharedProperties(Entity one, Entity other, String... property) {
        // The count is the intersection size, so it is symmetric and ranges from 0 up to the
        // smaller entity's value count.
        final Set<String> shared = getSharedProperties(one, other, property);
        return shared.size();
    }

    /**
     * Returns the intersection of each entity's values across all the given properties, merged per
     * entity. Duplicates across properties collapse, and an entity without a property simply
     * contributes nothing to it. The result is a new set, so callers may change it.
     */
    private static Set<String> getSharedProperties(Entity one, Entity other, String... property) {
        final Set<String> oneProperties = new HashSet<>();
        for (String prop : property) {
            oneProperties.addAll(one.getProperties(prop));
        }
        final Set<String> otherProperties = new HashSet<>();
        for (String prop : property) {
            otherProperties.addAll(other.getProperties(prop));
        }
        // The copy keeps oneProperties intact, because retainAll changes the set it is called on.
        final Set<String> shared = new HashSet<>(oneProperties);
        shared.retainAll(otherProperties);
        return shared;
    }

    /**
     * Calculates the fraction of shared properties of the entity with the most properties.
     *
     * @param one      one entity
     * @param other    another entity
     * @param property one or more properties
     * @return fraction of shared properties
     */
    private static float relativeNumberOfSharedProperties(Entity one, Entity other, String... property) {
        // Values from all the given properties are merged into one set per entity. An item listed
        // under two properties, for example both work location and residence, counts once.
        final Set<String> oneProperties = new HashSet<>();
        for (String prop : property) {
            oneProperties.addAll(one.getProperties(prop));
        }
        final Set<String> otherProperties = new HashSet<>();
        for (String prop : property) {
            otherProperties.addAll(other.getProperties(prop));
        }
        final Set<String> shared = new HashSet<>(oneProperties);
        shared.retainAll(otherProperties);

        // Returning early when nothing is shared also covers the case where both sets are empty,
        // which would otherwise divide 0 by 0. The result is therefore always in [0, 1].
        if (shared.isEmpty()) {
            return 0;
        }

        // The denominator is the larger of the two set sizes, so the score is 1 only when both
        // sets are identical. For example, one has {A, B, C} and other has {B, C}: 2 shared /
        // max(3, 2) = 0.67.
        return (float) shared.size() / Math.max(oneProperties.size(), otherProperties.size());
    }

    /**
     * Get the geodesic distance between each genre of one, other and <code>genre</code> and calculate the average of all distances.
     *
     * @param genre The same or less concrete genre that one, other are expected to have.
     * @param one   The first entity
     * @param other The second entity
     * @return a number pertaining to the mean distance to <code>genre</code> over all genres of both <code>one</code> and <code>other</code>.
     */
    private static float averageDistanceToGenre(GenreOntology genreOntology, String genre, Entity one, Entity other) {
        // The label must resolve to exactly one genre in the ontology. Zero matches and several
        // matches both throw IllegalArgumentException, and that aborts the whole feature vector
        // and with it createSimilarity.
        final Set<AudioGenre> genres = genreOntology.getGenres(genre);
        if (genres.size() != 1) {
            throw new IllegalArgumentException("More than one genre with label " + genre);
        }
        final AudioGenre targetGenre = genres.iterator().next();
        final Set<String> oneProperties = one.getProperties("http://www.wikidata.org/prop/direct/P136");
        final Set<String> otherProperties = other.getProperties("http://www.wikidata.org/prop/direct/P136");
        // Genre IRIs that are not in the ontology map to null. They are dropped here, so they
        // neither add distance nor count toward the average.
        final Set<AudioGenre> aGenres = oneProperties.stream()
                .map(genreOntology::getGenreWithIRI)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        final Set<AudioGenre> bGenres = otherProperties.stream()
                .map(genreOntology::getGenreWithIRI)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        // The union removes duplicates. A genre held by both entities is counted once in the
        // average, not twice. For example, one has {jazz, swing} and other has {swing, blues}, so
        // three distances are averaged.
        final Set<AudioGenre> all = new HashSet<>();
        all.addAll(aGenres);
        all.addAll(bGenres);
        // When neither entity has a genre the ontology knows, the stream is empty and the same
        // maximum penalty, depth * 2, is returned. An entity with no genres therefore scores as
        // far from every target.
        return (float) all.stream()
                .mapToInt(i -> {
                    // An empty path means the genre cannot reach the target. It is then scored as
                    // twice the ontology depth, a distance larger than any real path is expected
                    // to be. This keeps unreachable genres from looking close. For example, with
                    // depth 6, paths of 2, 3 and none average to (2 + 3 + 12) / 3 ≈ 5.67.
                    final int size = i.findPathTo(targetGenre).size();
                    return size == 0 ? genreOntology.getDepth() * 2 : size;
                })
                .average().orElse(genreOntology.getDepth() * 2);
    }

    /**
     * Get the geodesic distance between each genre of <code>one</code> and <code>genre</code> and calculate the average of all distances.
     *
     * @param genre The same or less concrete genre that <code>one</code> is expected to have.
     * @param one   The first entity
     * @return a number pertaining to the mean distance to <code>genre</code> over all genres of <code>one</code>
     */
    private static float averageDistanceToGenre(GenreOntology genreOntology, String genre, Entity one) {
        // Same rule as the two-entity form: the label must match exactly one ontology genre, or
        // IllegalArgumentException is thrown.
        final Set<AudioGenre> genres = genreOntology.getGenres(genre);
        if (genres.size() != 1) {
            throw new IllegalArgumentException("More than one genre with label " + genre);
        }
        final AudioGenre targetGenre = genres.iterator().next();
        final Set<String> oneProperties = one.getProperties("http://www.wikidata.org/prop/direct/P136");
        final Set<AudioGenre> aGenres = oneProperties.stream()
                .map(genreOntology::getGenreWithIRI)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        // No known genres gives an empty stream, and the result falls back to depth * 2.
        return (float) aGenres.stream()
                .mapToInt(i -> {
                    // An unreachable target is scored as twice the ontology depth, the same
                    // penalty as in the two-entity form, so the per-entity and pair features stay
                    // on one scale.
                    final int size = i.findPathTo(targetGenre).size();
                    return size == 0 ? genreOntology.getDepth() * 2 : size;
                })
                .average().orElse(genreOntology.getDepth() * 2);
    }

    /**
     * Both one and other have the occupation <code>occupation</code>.
     *
     * @param one        one entity
     * @param other      another entity
     * @param occupation an occupation
     * @return 1 if the occupation is present in both, 0 else
     */
    private static float bothHaveOccupation(Entity one, Entity other, String occupation) {
        final Set<String> oneProperties = one.getProperties("http://www.wikidata.org/prop/direct/P106");
        final Set<String> otherProperties = other.getProperties("http://www.wikidata.org/prop/direct/P106");
        // The occupation must appear in both entities' occupation lists. Other occupations they
        // share do not count here; sharedOccupations covers those.
        return oneProperties.contains(occupation) && otherProperties.contains(occupation) ? 1f : 0f;
    }

    /**
     * @param one        one entity
     * @param occupation an occupation
     * @return 1 if the occupation is present, 0 else
     */
    private static float hasOccupation(Entity one, String occupation) {
        final Set<String> oneProperties = one.getProperties("http://www.wikidata.org/prop/direct/P106");
        // An exact IRI match is required. Related or more general occupations do not count.
        return oneProperties.contains(occupation) ? 1f : 0f;
    }

    /**
     * Parses the Q number of the property's value as a number.
     *
     * @param one      one entity
     * @param property a property
     * @return the Q number, 0 if the property is missing or cannot be parsed
     */
    private static float getPropertyHash(Entity one, String property) {
        // The value is used as an identifier encoded as a number, not as a measured quantity.
        try {
            final String value = one.getProperty(property);
            // Takes the text after the last 'Q' and parses it as a number. For example,
            // ".../entity/Q12345" becomes 12345. If there is no 'Q', lastIndexOf gives -1, so the
            // whole string is parsed. Text that is not numeric throws, and the exception is
            // handled below. The result is a float, so whole IDs above 16,777,216 may be rounded
            // to a nearby value. Only one value is read, even when the entity has several for this
            // property.
            return value != null ? Float.parseFloat(value.substring(value.lastIndexOf('Q') + 1)) : 0;
        } catch (Exception e) {
            // Any parse failure is logged and scored as 0. A bad value then looks the same as a
            // missing one, and feature extraction goes on.
            LOG.warn(e.toString(), e);
            return 0;
        }
    }

}
