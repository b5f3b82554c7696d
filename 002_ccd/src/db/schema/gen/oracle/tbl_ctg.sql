-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


-- ===================================================================
--
-- Table tctg_agd_attr_group_dyn_node
--

-- ===================================================================

drop table tctg_agd_attr_group_dyn_node cascade constraints;
create table tctg_agd_attr_group_dyn_node
( 
    agd_attr_group_id             number(9, 0) not null,
    agd_company_id                number(9, 0),
    agd_spec_id                   number(9, 0) not null,
    agd_node_id                   number(9, 0) not null,
    agd_version_id                number(9, 0),
    agd_next_version_id           number(9, 0) not null,
    constraint agd_0_uk
        unique (agd_attr_group_id, agd_spec_id, agd_node_id, agd_next_version_id)
)  ;


drop synonym agd;
create synonym agd for tctg_agd_attr_group_dyn_node;

-- ===================================================================
--
-- Table tctg_agl_attr_group_locale
--

-- ===================================================================

drop table tctg_agl_attr_group_locale cascade constraints;
create table tctg_agl_attr_group_locale
( 
    agl_attr_group_id             number(9, 0) not null,
    agl_company_id                number(9, 0),
    agl_locale                    varchar2(100) not null,
    agl_version_id                number(9, 0),
    agl_next_version_id           number(9, 0) not null,
    constraint agl_0_uk
        unique (agl_attr_group_id, agl_locale, agl_next_version_id)
)  ;


drop synonym agl;
create synonym agl for tctg_agl_attr_group_locale;

-- ===================================================================
--
-- Table tctg_agn_attr_group_node
--

-- ===================================================================

drop table tctg_agn_attr_group_node cascade constraints;
create table tctg_agn_attr_group_node
( 
    agn_attr_group_id             number(9, 0) not null,
    agn_company_id                number(9, 0),
    agn_spec_id                   number(9, 0) not null,
    agn_node_id                   number(9, 0) not null,
    agn_included                  char,
    agn_version_id                number(9, 0),
    agn_next_version_id           number(9, 0) not null,
    constraint agn_0_uk
        unique (agn_attr_group_id, agn_spec_id, agn_node_id, agn_next_version_id)
)  ;


drop synonym agn;
create synonym agn for tctg_agn_attr_group_node;

-- ===================================================================
--
-- Table tctg_atg_attr_group
--

-- ===================================================================

drop table tctg_atg_attr_group cascade constraints;
create table tctg_atg_attr_group
( 
    atg_id                        number(9, 0) not null,
    atg_company_id                number(9, 0) not null,
    atg_name                      varchar2(420) not null,
    atg_type                      varchar2(100),
    atg_description               varchar2(3000),
    constraint atg_0_pk
        primary key (atg_id),
    constraint atg_1_uk
        unique (atg_company_id, atg_name)
)  ;


drop synonym atg;
create synonym atg for tctg_atg_attr_group;

drop sequence qctg_atg_id;
create sequence qctg_atg_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_caa_catalog_attributes
--

-- ===================================================================

drop table tctg_caa_catalog_attributes cascade constraints;
create table tctg_caa_catalog_attributes
( 
    caa_company_id                number(9, 0),
    caa_catalog_id                number(9, 0),
    caa_name                      varchar2(100),
    caa_value                     varchar2(800),
    caa_version_id                number(9, 0),
    caa_next_version_id           number(9, 0)
)  ;


drop synonym caa;
create synonym caa for tctg_caa_catalog_attributes;

-- ===================================================================
--
-- Table tctg_cab_category_attributes
--

-- ===================================================================

drop table tctg_cab_category_attributes cascade constraints;
create table tctg_cab_category_attributes
( 
    cab_company_id                number(9, 0),
    cab_cat_tree_id               number(9, 0),
    cab_category_id               number(9, 0),
    cab_node_id                   number(9, 0),
    cab_value_numeric             number(38, 12),
    cab_value_string              varchar2(4000),
    cab_version_id                number(9, 0),
    cab_next_version_id           number(9, 0),
    cab_occurrence_id             number(10, 0),
    cab_value_string_ignorecase   varchar2(4000)
)  ;


drop synonym cab;
create synonym cab for tctg_cab_category_attributes;

-- ===================================================================
--
-- Table tctg_cad_category_detail
--

-- ===================================================================

drop table tctg_cad_category_detail cascade constraints;
create table tctg_cad_category_detail
( 
    cad_company_id                number(9, 0),
    cad_category_id               number(9, 0) not null,
    cad_container_id              number(9, 0),
    cad_blob                      blob,
    cad_version_id                number(9, 0),
    cad_next_version_id           number(9, 0) not null,
    constraint cad_0_pk
        primary key (cad_category_id, cad_next_version_id)
)  lob (cad_blob) store as ( tablespace blob_tbl_data ) ;


drop synonym cad;
create synonym cad for tctg_cad_category_detail;

-- ===================================================================
--
-- Table tctg_cat_category
--

-- ===================================================================

drop table tctg_cat_category cascade constraints;
create table tctg_cat_category
( 
    cat_company_id                number(9) not null,
    cat_id                        number(9) not null,
    cat_container_id              number(9) not null,
    cat_primary_key               varchar2(300) not null,
    cat_version_id                number(9, 0),
    cat_next_version_id           number(9, 0) not null,
    cat_status                    varchar2(300),
    cat_collab_info               varchar2(3000),
    cat_last_modified             number(13, 0),
    constraint cat_0_pk
        primary key (cat_id, cat_next_version_id, cat_container_id, cat_company_id),
    constraint cat_1_uk
        unique (cat_container_id, cat_primary_key, cat_next_version_id)
)  ;


drop synonym cat;
create synonym cat for tctg_cat_category;

drop sequence qctg_cat_id;
create sequence qctg_cat_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_cax_category_content
--

-- ===================================================================

drop table tctg_cax_category_content cascade constraints;
create table tctg_cax_category_content
( 
    cax_company_id                number(9, 0),
    cax_entry_id                  number(9, 0) not null,
    cax_container_id              number(9, 0),
    cax_entry_content             xmltype,
    cax_version_id                number(9, 0),
    cax_next_version_id           number(9, 0) not null,
    constraint cax_0_pk
        primary key (cax_entry_id, cax_next_version_id)
) tablespace xml_data xmltype column cax_entry_content store as basicfile binary xml;


drop synonym cax;
create synonym cax for tctg_cax_category_content;

-- ===================================================================
--
-- Table tctg_cce_ctlg_ctlg_export
--

-- ===================================================================

drop table tctg_cce_ctlg_ctlg_export cascade constraints;
create table tctg_cce_ctlg_ctlg_export
( 
    cce_company_id                number(9),
    cce_id                        number(9),
    cce_name                      varchar2(100),
    cce_type                      varchar2(100),
    cce_src_catalog_id            number(9),
    cce_src_selection_id          number(9),
    cce_src_version_id            number(9),
    cce_src_version_id2           number(9),
    cce_dest_catalog_id           number(9),
    cce_spec_map_id               number(9),
    cce_diff_types                varchar2(100),
    cce_job_id                    number(9),
    cce_request_id                number(9),
    cce_script_path               varchar2(256),
    cce_params_doc_path           varchar2(3000)
)  ;


drop synonym cce;
create synonym cce for tctg_cce_ctlg_ctlg_export;

drop sequence qctg_cce_id;
create sequence qctg_cce_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_ccm_category_category_map
--

-- ===================================================================

drop table tctg_ccm_category_category_map cascade constraints;
create table tctg_ccm_category_category_map
( 
    ccm_company_id                number(9),
    ccm_src_cat_tree_id           number(9, 0),
    ccm_src_category_id           number(9, 0),
    ccm_dst_cat_tree_id           number(9, 0),
    ccm_dst_category_id           number(9, 0),
    ccm_version_id                number(9, 0),
    ccm_next_version_id           number(9, 0)
)  ;


drop synonym ccm;
create synonym ccm for tctg_ccm_category_category_map;

-- ===================================================================
--
-- Table tctg_cfp_cat_full_paths
--

-- ===================================================================

drop table tctg_cfp_cat_full_paths cascade constraints;
create table tctg_cfp_cat_full_paths
( 
    cfp_company_id                number(9),
    cfp_cat_tree_id               number(9) not null,
    cfp_category_id               number(9),
    cfp_full_path_type            varchar2(100) not null,
    cfp_full_path                 varchar2(850) not null,
    cfp_version_id                number(9, 0),
    cfp_next_version_id           number(9, 0) not null,
    constraint cfp_0_pk
        primary key (cfp_full_path, cfp_full_path_type, cfp_next_version_id, cfp_cat_tree_id)
)  ;


drop synonym cfp;
create synonym cfp for tctg_cfp_cat_full_paths;

-- ===================================================================
--
-- Table tctg_cgm_catalog_catalog_map
--

-- ===================================================================

drop table tctg_cgm_catalog_catalog_map cascade constraints;
create table tctg_cgm_catalog_catalog_map
( 
    cgm_company_id                number(9, 0),
    cgm_src_ctg_id                number(9, 0),
    cgm_src_node_id               number(9, 0),
    cgm_dst_ctg_id                number(9, 0),
    cgm_dst_node_id               number(9, 0),
    cgm_version_id                number(9, 0),
    cgm_next_version_id           number(9, 0),
    cgm_dst_disp_node_id          number(9, 0)
)  ;


drop synonym cgm;
create synonym cgm for tctg_cgm_catalog_catalog_map;

-- ===================================================================
--
-- Table tctg_chi_category_hierarchy
--

-- ===================================================================

drop table tctg_chi_category_hierarchy cascade constraints;
create table tctg_chi_category_hierarchy
( 
    chi_company_id                number(9) not null,
    chi_cat_tree_id               number(9, 0),
    chi_parent_id                 number(9, 0) not null,
    chi_child_id                  number(9, 0) not null,
    chi_version_id                number(9, 0),
    chi_next_version_id           number(9, 0) not null,
    constraint chi_0_pk
        primary key (chi_parent_id, chi_child_id, chi_next_version_id, chi_company_id)
)  ;


drop synonym chi;
create synonym chi for tctg_chi_category_hierarchy;

-- ===================================================================
--
-- Table tctg_cmc_categmap_categories
--

-- ===================================================================

drop table tctg_cmc_categmap_categories cascade constraints;
create table tctg_cmc_categmap_categories
( 
    cmc_company_id                number(9, 0),
    cmc_detail_id                 number(9, 0),
    cmc_category_id               number(9, 0)
)  ;


drop synonym cmc;
create synonym cmc for tctg_cmc_categmap_categories;

-- ===================================================================
--
-- Table tctg_cmd_categmap_detail
--

-- ===================================================================

drop table tctg_cmd_categmap_detail cascade constraints;
create table tctg_cmd_categmap_detail
( 
    cmd_company_id                number(9, 0),
    cmd_categmap_id               number(9, 0),
    cmd_detail_id                 number(9, 0) not null,
    cmd_file_attr                 varchar2(300),
    cmd_isRegExp                  varchar2(5),
    cmd_expression                varchar2(300),
    constraint cmd_0_pk
        primary key (cmd_detail_id)
)  ;


drop synonym cmd;
create synonym cmd for tctg_cmd_categmap_detail;

drop sequence qctg_cmd_detail_id;
create sequence qctg_cmd_detail_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_csa_cat_sys_attr
--

-- ===================================================================

drop table tctg_csa_cat_sys_attr cascade constraints;
create table tctg_csa_cat_sys_attr
( 
    csa_company_id                number(9),
    csa_cat_tree_id               number(9),
    csa_category_id               number(9),
    csa_name                      varchar2(100),
    csa_value                     varchar2(850),
    csa_version_id                number(9, 0),
    csa_next_version_id           number(9, 0)
)  ;


drop synonym csa;
create synonym csa for tctg_csa_cat_sys_attr;

-- ===================================================================
--
-- Table tctg_csm_category_spec_map
--

-- ===================================================================

drop table tctg_csm_category_spec_map cascade constraints;
create table tctg_csm_category_spec_map
( 
    csm_company_id                number(9),
    csm_cat_tree_id               number(9),
    csm_category_id               number(9),
    csm_spec_id                   number(9),
    csm_filter_catalog_id         number(9),
    csm_version_id                number(9, 0),
    csm_next_version_id           number(9, 0)
)  ;


drop synonym csm;
create synonym csm for tctg_csm_category_spec_map;

-- ===================================================================
--
-- Table tctg_cta_categ_tree_attribute
--

-- ===================================================================

drop table tctg_cta_categ_tree_attribute cascade constraints;
create table tctg_cta_categ_tree_attribute
( 
    cta_company_id                number(9),
    cta_cat_tree_id               number(9),
    cta_name                      varchar2(100),
    cta_value                     varchar2(880),
    cta_version_id                number(9, 0),
    cta_next_version_id           number(9, 0)
)  ;


drop synonym cta;
create synonym cta for tctg_cta_categ_tree_attribute;

-- ===================================================================
--
-- Table tctg_ctg_catalog
--

-- ===================================================================

drop table tctg_ctg_catalog cascade constraints;
create table tctg_ctg_catalog
( 
    ctg_company_id                number(9, 0) not null,
    ctg_id                        number(9, 0) not null,
    ctg_name                      varchar2(200) not null,
    ctg_type                      varchar2(100),
    ctg_object_group_id           number(9, 0),
    constraint ctg_0_pk
        primary key (ctg_id),
    constraint ctg_1_uk
        unique (ctg_company_id, ctg_name)
)  ;


drop synonym ctg;
create synonym ctg for tctg_ctg_catalog;

drop sequence qctg_ctg_id;
create sequence qctg_ctg_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_ctm_categorization_map
--

-- ===================================================================

drop table tctg_ctm_categorization_map cascade constraints;
create table tctg_ctm_categorization_map
( 
    ctm_company_id                number(9, 0),
    ctm_categmap_id               number(9, 0) not null,
    ctm_categmap_name             varchar2(300),
    ctm_filespec_id               number(9, 0),
    ctm_cattree_id                number(9, 0),
    ctm_deffile_attr              varchar2(300),
    ctm_object_group_id           number(9, 0),
    constraint ctm_0_pk
        primary key (ctm_categmap_id)
)  ;


drop synonym ctm;
create synonym ctm for tctg_ctm_categorization_map;

drop sequence qctg_ctm_categmap_id;
create sequence qctg_ctm_categmap_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_ctr_category_tree
--

-- ===================================================================

drop table tctg_ctr_category_tree cascade constraints;
create table tctg_ctr_category_tree
( 
    ctr_company_id                number(9),
    ctr_id                        number(9),
    ctr_name                      varchar2(100),
    ctr_type                      varchar2(100),
    ctr_object_group_id           number(9, 0)
)  ;


drop synonym ctr;
create synonym ctr for tctg_ctr_category_tree;

drop sequence qctg_ctr_id;
create sequence qctg_ctr_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_dsd_data_source_details
--

-- ===================================================================

drop table tctg_dsd_data_source_details cascade constraints;
create table tctg_dsd_data_source_details
( 
    dsd_datasource_id             number(9),
    dsd_company_id                number(9),
    dsd_name                      varchar2(50),
    dsd_value                     varchar2(2000)
)  ;


drop synonym dsd;
create synonym dsd for tctg_dsd_data_source_details;

-- ===================================================================
--
-- Table tctg_dso_data_source
--

-- ===================================================================

drop table tctg_dso_data_source cascade constraints;
create table tctg_dso_data_source
( 
    dso_id                        number(9),
    dso_name                      varchar2(200),
    dso_company_id                number(9),
    dso_protocol_id               varchar2(30)
)  ;


drop synonym dso;
create synonym dso for tctg_dso_data_source;

drop sequence qctg_dso_id;
create sequence qctg_dso_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_dys_dynamic_selection
--

-- ===================================================================

drop table tctg_dys_dynamic_selection cascade constraints;
create table tctg_dys_dynamic_selection
( 
    dys_company_id                number(9, 0),
    dys_selection_id              number(9, 0),
    dys_query_string              varchar2(3000),
    dys_row_order                 number(9, 0)
)  ;


drop synonym dys;
create synonym dys for tctg_dys_dynamic_selection;

-- ===================================================================
--
-- Table tctg_epr_entry_processor_run
--

-- ===================================================================

drop table tctg_epr_entry_processor_run cascade constraints;
create table tctg_epr_entry_processor_run
( 
    epr_run_id                    number(9, 0),
    epr_company_id                number,
    epr_user_id                   number(9, 0),
    epr_type                      varchar2(128),
    epr_entry_cnt                 number(9, 0),
    epr_start_time                date,
    epr_completion_time           date,
    epr_digest                    varchar2(3000),
    epr_status                    char,
    epr_container_type            varchar2(128),
    epr_container_id              number(9, 0)
)  ;


drop synonym epr;
create synonym epr for tctg_epr_entry_processor_run;

drop sequence qctg_epr_run_id;
create sequence qctg_epr_run_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_esr_entry_search_result
--

-- ===================================================================

drop table tctg_esr_entry_search_result cascade constraints;
create table tctg_esr_entry_search_result
( 
    esr_company_id                number(9, 0),
    esr_entry_id                  number(9, 0),
    esr_sel_id                    number(9, 0),
    esr_ctg_id                    number(9, 0),
    esr_data                      varchar2(3000),
    esr_row_order                 number(9, 0)
)  ;


drop synonym esr;
create synonym esr for tctg_esr_entry_search_result;

-- ===================================================================
--
-- Table tctg_etp_entry_tabbed_pane
--

-- ===================================================================

drop table tctg_etp_entry_tabbed_pane cascade constraints;
create table tctg_etp_entry_tabbed_pane
( 
    etp_company_id                number(9, 0),
    etp_ctg_view_id               number(9, 0),
    etp_ctg_sub_view_id           number(9, 0),
    etp_tab_id                    number(9, 0),
    etp_tab_name                  varchar2(80),
    etp_tab_order                 number(9, 0),
    etp_container_type            varchar2(128),
    etp_container_id              number(9, 0),
    etp_tab_attr_order            varchar2(100)
)  ;


drop synonym etp;
create synonym etp for tctg_etp_entry_tabbed_pane;

drop sequence qctg_etp_tab_id;
create sequence qctg_etp_tab_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_fee_feed
--

-- ===================================================================

drop table tctg_fee_feed cascade constraints;
create table tctg_fee_feed
( 
    fee_company_id                number(9) not null,
    fee_feed_id                   number(9),
    fee_name                      varchar2(100) not null,
    fee_feed_type                 varchar2(30),
    fee_feed_semantics            varchar2(30),
    fee_data_source_id            number(9),
    fee_file_spec_id              number(9),
    fee_script_path               varchar2(256),
    fee_ctg_id                    number(9),
    fee_spec_map_id               number(9),
    fee_ctr_id                    number(9),
    fee_doc_store_path            varchar2(200),
    fee_fetch_job_id              number(9),
    fee_load_job_id               number(9),
    fee_request_id                number(9),
    fee_charset_name              varchar2(200),
    fee_extra_attribs             varchar2(4000),
    fee_object_group_id           number(9, 0),
    constraint fee_0_pk
        primary key (fee_name, fee_company_id)
)  ;


drop synonym fee;
create synonym fee for tctg_fee_feed;

drop sequence qctg_fee_feed_id;
create sequence qctg_fee_feed_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_fi2_file
--

-- ===================================================================

drop table tctg_fi2_file cascade constraints;
create table tctg_fi2_file
( 
    fi2_file_id                   number(9, 0),
    fi2_company_id                number(9, 0),
    fi2_date_created              date,
    fi2_type                      char
)  ;


drop synonym fi2;
create synonym fi2 for tctg_fi2_file;

drop sequence qctg_fi2_file_id;
create sequence qctg_fi2_file_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_fia_file_attribute
--

-- ===================================================================

drop table tctg_fia_file_attribute cascade constraints;
create table tctg_fia_file_attribute
( 
    fia_file_id                   number(9, 0),
    fia_company_id                number(9, 0),
    fia_attribute_name            varchar2(4000),
    fia_attribute_value           varchar2(4000)
)  ;


drop synonym fia;
create synonym fia for tctg_fia_file_attribute;

-- ===================================================================
--
-- Table tctg_ftf_fetched_files
--

-- ===================================================================

drop table tctg_ftf_fetched_files cascade constraints;
create table tctg_ftf_fetched_files
( 
    ftf_company_id                number(9),
    ftf_feed_id                   number(9),
    ftf_filename                  varchar2(1000),
    ftf_doc_store_path            varchar2(1000),
    ftf_date_fetched              date
)  ;


drop synonym ftf;
create synonym ftf for tctg_ftf_fetched_files;

-- ===================================================================
--
-- Table tctg_icm_item_category_map
--

-- ===================================================================

drop table tctg_icm_item_category_map cascade constraints;
create table tctg_icm_item_category_map
( 
    icm_company_id                number(9) not null,
    icm_catalog_id                number(9),
    icm_item_id                   number(9, 0) not null,
    icm_cat_tree_id               number(9, 0) not null,
    icm_category_id               number(9, 0) not null,
    icm_version_id                number(9, 0),
    icm_next_version_id           number(9, 0) not null,
    constraint icm_0_pk
        primary key (icm_item_id, icm_next_version_id, icm_cat_tree_id, icm_category_id, icm_company_id)
)  ;


drop synonym icm;
create synonym icm for tctg_icm_item_category_map;

-- ===================================================================
--
-- Table tctg_ita_item_attributes
--

-- ===================================================================

drop table tctg_ita_item_attributes cascade constraints;
create table tctg_ita_item_attributes
( 
    ita_company_id                number(9, 0),
    ita_catalog_id                number(9, 0),
    ita_item_id                   number(9, 0),
    ita_node_id                   number(9, 0),
    ita_value_numeric             number(38, 12),
    ita_value_string              varchar2(4000),
    ita_version_id                number(9, 0),
    ita_next_version_id           number(9, 0),
    ita_occurrence_id             number(10, 0),
    ita_value_string_ignorecase   varchar2(4000)
)  ;


drop synonym ita;
create synonym ita for tctg_ita_item_attributes;

-- ===================================================================
--
-- Table tctg_itd_item_detail
--

-- ===================================================================

drop table tctg_itd_item_detail cascade constraints;
create table tctg_itd_item_detail
( 
    itd_company_id                number(9, 0),
    itd_item_id                   number(9, 0) not null,
    itd_container_id              number(9, 0),
    itd_blob                      blob,
    itd_version_id                number(9, 0),
    itd_next_version_id           number(9, 0) not null,
    constraint itd_0_pk
        primary key (itd_item_id, itd_next_version_id)
)  lob (itd_blob) store as ( tablespace blob_tbl_data ) ;


drop synonym itd;
create synonym itd for tctg_itd_item_detail;

-- ===================================================================
--
-- Table tctg_itm_item
--

-- ===================================================================

drop table tctg_itm_item cascade constraints;
create table tctg_itm_item
( 
    itm_company_id                number(9, 0) not null,
    itm_id                        number(9, 0) not null,
    itm_container_id              number(9, 0) not null,
    itm_primary_key               varchar2(300) not null,
    itm_version_id                number(9, 0),
    itm_next_version_id           number(9, 0) not null,
    itm_status                    varchar2(300),
    itm_collab_info               varchar2(3000),
    itm_last_modified             number(13, 0),
    constraint itm_0_pk
        primary key (itm_id, itm_next_version_id, itm_container_id, itm_company_id),
    constraint itm_1_uk
        unique (itm_container_id, itm_primary_key, itm_next_version_id)
)  ;


drop synonym itm;
create synonym itm for tctg_itm_item;

drop sequence qctg_itm_id;
create sequence qctg_itm_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_itx_item_content
--

-- ===================================================================

drop table tctg_itx_item_content cascade constraints;
create table tctg_itx_item_content
( 
    itx_company_id                number(9, 0),
    itx_entry_id                  number(9, 0) not null,
    itx_container_id              number(9, 0),
    itx_entry_content             xmltype,
    itx_version_id                number(9, 0),
    itx_next_version_id           number(9, 0) not null,
    constraint itx_0_pk
        primary key (itx_entry_id, itx_next_version_id)
) tablespace xml_data xmltype column itx_entry_content store as basicfile binary xml;


drop synonym itx;
create synonym itx for tctg_itx_item_content;

-- ===================================================================
--
-- Table tctg_msq_multi_sequence
--

-- ===================================================================

drop table tctg_msq_multi_sequence cascade constraints;
create table tctg_msq_multi_sequence
( 
    msq_sequence                  number(9, 0)
)  ;


drop synonym msq;
create synonym msq for tctg_msq_multi_sequence;

drop sequence qctg_msq_sequence;
create sequence qctg_msq_sequence start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_noa_node_attributes
--

-- ===================================================================

drop table tctg_noa_node_attributes cascade constraints;
create table tctg_noa_node_attributes
( 
    noa_company_id                number(9, 0),
    noa_spec_id                   number(9, 0),
    noa_node_id                   number(9, 0),
    noa_name                      varchar2(100),
    noa_value                     varchar2(3000),
    noa_order                     number(9, 0),
    noa_version_id                number(9, 0),
    noa_next_version_id           number(9, 0)
)  ;


drop synonym noa;
create synonym noa for tctg_noa_node_attributes;

-- ===================================================================
--
-- Table tctg_nod_node
--

-- ===================================================================

drop table tctg_nod_node cascade constraints;
create table tctg_nod_node
( 
    nod_company_id                number(9, 0) not null,
    nod_spec_id                   number(9, 0) not null,
    nod_id                        number(9, 0) not null,
    nod_type                      varchar2(100),
    nod_name                      varchar2(800),
    nod_version_id                number(9, 0),
    nod_next_version_id           number(9, 0) not null,
    constraint nod_0_pk
        primary key (nod_id, nod_next_version_id, nod_spec_id, nod_company_id)
)  ;


drop synonym nod;
create synonym nod for tctg_nod_node;

drop sequence qctg_nod_id;
create sequence qctg_nod_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_noh_node_hierarchy
--

-- ===================================================================

drop table tctg_noh_node_hierarchy cascade constraints;
create table tctg_noh_node_hierarchy
( 
    noh_company_id                number(9, 0) not null,
    noh_spec_id                   number(9, 0) not null,
    noh_parent_node_id            number(9, 0),
    noh_child_node_id             number(9, 0),
    noh_order                     number(9, 0) not null,
    noh_version_id                number(9, 0),
    noh_next_version_id           number(9, 0) not null,
    constraint noh_0_pk
        primary key (noh_spec_id, noh_next_version_id, noh_order, noh_company_id)
)  ;


drop synonym noh;
create synonym noh for tctg_noh_node_hierarchy;

-- ===================================================================
--
-- Table tctg_nom_node_mapping
--

-- ===================================================================

drop table tctg_nom_node_mapping cascade constraints;
create table tctg_nom_node_mapping
( 
    nom_company_id                number(9, 0),
    nom_sub_spec_id               number(9, 0),
    nom_sub_spec_node_id          number(9, 0),
    nom_master_spec_id            number(9, 0),
    nom_master_spec_node_id       number(9, 0),
    nom_version_id                number(9, 0),
    nom_next_version_id           number(9, 0)
)  ;


drop synonym nom;
create synonym nom for tctg_nom_node_mapping;

-- ===================================================================
--
-- Table tctg_obm_object_map
--

-- ===================================================================

drop table tctg_obm_object_map cascade constraints;
create table tctg_obm_object_map
( 
    obm_company_id                number(9, 0),
    obm_id                        number(9, 0),
    obm_name                      varchar2(256),
    obm_type                      varchar2(100),
    obm_src_object_id             number(9, 0),
    obm_dst_object_id             number(9, 0),
    obm_version_id                number(9, 0),
    obm_next_version_id           number(9, 0)
)  ;


drop synonym obm;
create synonym obm for tctg_obm_object_map;

drop sequence qctg_obm_id;
create sequence qctg_obm_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_odd_ord_detail
--

-- ===================================================================

drop table tctg_odd_ord_detail cascade constraints;
create table tctg_odd_ord_detail
( 
    odd_company_id                number(9, 0),
    odd_ord_id                    number(9, 0),
    odd_catalog_id                number(9, 0),
    odd_cat_tree_id               number(9, 0),
    odd_parent_id                 number(9, 0),
    odd_child_id                  number(9, 0),
    odd_type                      varchar2(100),
    odd_version_id                number(9, 0),
    odd_next_version_id           number(9, 0),
    odd_prev_id                   number(9, 0)
)  ;


drop synonym odd;
create synonym odd for tctg_odd_ord_detail;

-- ===================================================================
--
-- Table tctg_omd_object_map_detail
--

-- ===================================================================

drop table tctg_omd_object_map_detail cascade constraints;
create table tctg_omd_object_map_detail
( 
    omd_company_id                number(9, 0),
    omd_object_map_id             number(9, 0),
    omd_src_object_id             number(9, 0),
    omd_src_node_id               number(9, 0),
    omd_dst_object_id             number(9, 0),
    omd_dst_node_id               number(9, 0),
    omd_version_id                number(9, 0),
    omd_next_version_id           number(9, 0)
)  ;


drop synonym omd;
create synonym omd for tctg_omd_object_map_detail;

-- ===================================================================
--
-- Table tctg_oms_object_map_scripts
--

-- ===================================================================

drop table tctg_oms_object_map_scripts cascade constraints;
create table tctg_oms_object_map_scripts
( 
    oms_company_id                number(9, 0),
    oms_object_map_id             number(9, 0),
    oms_dst_object_id             number(9, 0),
    oms_dst_node_id               number(9, 0),
    oms_script_path               varchar2(4000),
    oms_version_id                number(9, 0),
    oms_next_version_id           number(9, 0)
)  ;


drop synonym oms;
create synonym oms for tctg_oms_object_map_scripts;

-- ===================================================================
--
-- Table tctg_ord_ordering
--

-- ===================================================================

drop table tctg_ord_ordering cascade constraints;
create table tctg_ord_ordering
( 
    ord_company_id                number(9, 0),
    ord_id                        number(9, 0),
    ord_name                      varchar2(256),
    ord_catalog_id                number(9, 0),
    ord_cat_tree_id               number(9, 0)
)  ;


drop synonym ord;
create synonym ord for tctg_ord_ordering;

drop sequence qctg_ord_id;
create sequence qctg_ord_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_rea_relation_attributes
--

-- ===================================================================

drop table tctg_rea_relation_attributes cascade constraints;
create table tctg_rea_relation_attributes
( 
    rea_company_id                number(9, 0),
    rea_relation_id               number(9, 0),
    rea_name                      varchar2(100),
    rea_value                     varchar2(800),
    rea_version_id                number(9, 0),
    rea_next_version_id           number(9, 0)
)  ;


drop synonym rea;
create synonym rea for tctg_rea_relation_attributes;

-- ===================================================================
--
-- Table tctg_rec_relation_container
--

-- ===================================================================

drop table tctg_rec_relation_container cascade constraints;
create table tctg_rec_relation_container
( 
    rec_company_id                number(9, 0),
    rec_id                        number(9, 0) not null,
    rec_ctg_id                    number(9, 0) not null,
    rec_ctr_id                    number(9, 0) not null,
    constraint rec_0_pk
        primary key (rec_id),
    constraint rec_1_uk
        unique (rec_ctg_id, rec_ctr_id)
)  ;


drop synonym rec;
create synonym rec for tctg_rec_relation_container;

drop sequence qctg_rec_id;
create sequence qctg_rec_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_rgm_rul_group_map
--

-- ===================================================================

drop table tctg_rgm_rul_group_map cascade constraints;
create table tctg_rgm_rul_group_map
( 
    rgm_company_id                number(9, 0),
    rgm_rule_id                   number(9, 0),
    rgm_attr_group_id             number(9, 0),
    rgm_version_id                number(9, 0),
    rgm_next_version_id           number(9, 0)
)  ;


drop synonym rgm;
create synonym rgm for tctg_rgm_rul_group_map;

-- ===================================================================
--
-- Table tctg_rle_rule
--

-- ===================================================================

drop table tctg_rle_rule cascade constraints;
create table tctg_rle_rule
( 
    rle_company_id                number(9, 0) not null,
    rle_id                        number(9, 0) not null,
    rle_name                      varchar2(100) not null,
    rle_ruleType                  varchar2(100),
    rle_applicable_to             varchar2(200),
    rle_created_by                varchar2(50),
    rle_created_on                date,
    rle_blob                      blob,
    constraint rle_0_pk
        primary key (rle_id),
    constraint rle_1_uk
        unique (rle_company_id, rle_name)
)  lob (rle_blob) store as ( tablespace blob_tbl_data ) ;


drop synonym rle;
create synonym rle for tctg_rle_rule;

drop sequence qctg_rle_id;
create sequence qctg_rle_id start with 1 increment by 1 nocache;

-- ===================================================================
--
-- Table tctg_rul_inheritance_rule
--

-- ===================================================================

drop table tctg_rul_inheritance_rule cascade constraints;
create table tctg_rul_inheritance_rule
( 
    rul_company_id                number(9, 0) not null,
    rul_id                        number(9, 0),
    rul_name                      varchar2(900) not null,
    rul_src_ctg_id                number(9, 0),
    rul_src_ctr_id                number(9, 0),
    rul_collab_id                 number(9, 0) not null,
    rul_version_id                number(9, 0),
    rul_next_version_id           number(9, 0) not null,
    constraint rul_0_uk
        unique (rul_company_id, rul_name, rul_collab_id, rul_next_version_id)
)  ;


drop synonym rul;
create synonym rul for tctg_rul_inheritance_rule;

drop sequence qctg_rul_id;
create sequence qctg_rul_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_sca_selected_category
--

-- ===================================================================

drop table tctg_sca_selected_category cascade constraints;
create table tctg_sca_selected_category
( 
    sca_company_id                number(9, 0) not null,
    sca_selection_id              number(9, 0) not null,
    sca_catalog_id                number(9, 0) not null,
    sca_cat_tree_id               number(9, 0) not null,
    sca_category_id               number(9, 0) not null,
    constraint sca_0_pk
        primary key (sca_category_id, sca_selection_id, sca_company_id, sca_catalog_id, sca_cat_tree_id)
)  ;


drop synonym sca;
create synonym sca for tctg_sca_selected_category;

-- ===================================================================
--
-- Table tctg_sel_selection
--

-- ===================================================================

drop table tctg_sel_selection cascade constraints;
create table tctg_sel_selection
( 
    sel_company_id                number(9, 0),
    sel_catalog_id                number(9, 0),
    sel_version_id                number(9, 0),
    sel_selection_name            varchar2(100),
    sel_selection_id              number(9, 0),
    sel_selection_type            char,
    sel_cat_tree_id               number(9, 0),
    sel_hidden_flag               char,
    sel_object_group_id           number(9, 0)
)  ;


drop synonym sel;
create synonym sel for tctg_sel_selection;

drop sequence qctg_sel_selection_id;
create sequence qctg_sel_selection_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_seq_sequence
--

-- ===================================================================

drop table tctg_seq_sequence cascade constraints;
create table tctg_seq_sequence
( 
    seq_company_id                number(9, 0),
    seq_object_id                 number(9, 0) not null,
    seq_object_type               varchar2(100) not null,
    seq_name                      varchar2(900) not null,
    seq_increment                 number(38, 0),
    seq_value                     number(38, 0),
    constraint seq_0_pk
        primary key (seq_object_id, seq_object_type, seq_name)
)  ;


drop synonym seq;
create synonym seq for tctg_seq_sequence;

-- ===================================================================
--
-- Table tctg_sim_status_image_map
--

-- ===================================================================

drop table tctg_sim_status_image_map cascade constraints;
create table tctg_sim_status_image_map
( 
    sim_company_id                number(9, 0),
    sim_object_container_id       number(9, 0),
    sim_object_type               varchar2(50),
    sim_status                    varchar2(300),
    sim_image_url                 varchar2(500)
)  ;


drop synonym sim;
create synonym sim for tctg_sim_status_image_map;

-- ===================================================================
--
-- Table tctg_sit_selected_item
--

-- ===================================================================

drop table tctg_sit_selected_item cascade constraints;
create table tctg_sit_selected_item
( 
    sit_company_id                number(9, 0),
    sit_selection_id              number(9, 0),
    sit_cat_tree_id               number(9, 0),
    sit_catalog_id                number(9, 0),
    sit_item_id                   number(9, 0)
)  ;


drop synonym sit;
create synonym sit for tctg_sit_selected_item;

-- ===================================================================
--
-- Table tctg_spa_spec_attributes
--

-- ===================================================================

drop table tctg_spa_spec_attributes cascade constraints;
create table tctg_spa_spec_attributes
( 
    spa_company_id                number(9, 0),
    spa_spec_id                   number(9, 0),
    spa_name                      varchar2(100),
    spa_value                     varchar2(3000),
    spa_order                     number(9, 0),
    spa_version_id                number(9, 0),
    spa_next_version_id           number(9, 0)
)  ;


drop synonym spa;
create synonym spa for tctg_spa_spec_attributes;

-- ===================================================================
--
-- Table tctg_spc_specification
--

-- ===================================================================

drop table tctg_spc_specification cascade constraints;
create table tctg_spc_specification
( 
    spc_company_id                number(9, 0),
    spc_id                        number(9, 0),
    spc_name                      varchar2(100),
    spc_xml                       varchar2(3000)
)  ;


drop synonym spc;
create synonym spc for tctg_spc_specification;

drop sequence qctg_spc_id;
create sequence qctg_spc_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_syn_syndication
--

-- ===================================================================

drop table tctg_syn_syndication cascade constraints;
create table tctg_syn_syndication
( 
    syn_company_id                number(9),
    syn_syndication_id            number(9),
    syn_type                      varchar2(100),
    syn_mktplace_spec_id          number(9),
    syn_script_path               varchar2(256),
    syn_file_type                 varchar2(200),
    syn_catalog_id                number(9),
    syn_spec_map_id               number(9),
    syn_version_id                number(9),
    syn_cat_tree_id               number(9),
    syn_version_id_2              number(9),
    syn_diff_types                varchar2(100),
    syn_selection_id              number(9),
    syn_job_id                    number(9),
    syn_distributions             varchar2(3000),
    syn_distribution_groups       varchar2(3000),
    syn_request_id                number(9),
    syn_charset_name              varchar2(200),
    syn_params_doc_path           varchar2(3000),
    syn_name                      varchar2(100)
)  ;


drop synonym syn;
create synonym syn for tctg_syn_syndication;

drop sequence qctg_syn_syndication_id;
create sequence qctg_syn_syndication_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_tmt_test_multi_row
--

-- ===================================================================

drop table tctg_tmt_test_multi_row cascade constraints;
create table tctg_tmt_test_multi_row
( 
    tmt_company_id                number(9, 0),
    tmt_catalog_id                number(9, 0),
    tmt_item_id                   number(9, 0),
    tmt_node_id                   number(9, 0),
    tmt_type                      varchar2(100),
    tmt_value_numeric             number(38, 8),
    tmt_value_string              varchar2(3000),
    tmt_value_date                date,
    tmt_version_id                number(9, 0),
    tmt_next_version_id           number(9, 0),
    tmt_order                     number(9, 0),
    tmt_parent_order              number(9, 0),
    tmt_row_order                 number(9, 0)
)  ;


drop synonym tmt;
create synonym tmt for tctg_tmt_test_multi_row;

-- ===================================================================
--
-- Table tctg_tpa_tabbed_pane_attr
--

-- ===================================================================

drop table tctg_tpa_tabbed_pane_attr cascade constraints;
create table tctg_tpa_tabbed_pane_attr
( 
    tpa_company_id                number(9, 0),
    tpa_tab_id                    number(9, 0),
    tpa_attr_group_id             number(9, 0),
    tpa_order                     number(9, 0)
)  ;


drop synonym tpa;
create synonym tpa for tctg_tpa_tabbed_pane_attr;

-- ===================================================================
--
-- Table tctg_tsd_template_search_data
--

-- ===================================================================

drop table tctg_tsd_template_search_data cascade constraints;
create table tctg_tsd_template_search_data
( 
    tsd_company_id                number(9, 0),
    tsd_catalog_id                number(9, 0),
    tsd_template_id               number(9, 0),
    tsd_user_id                   number(9, 0),
    tsd_node_id                   number(9, 0),
    tsd_included                  char,
    tsd_override                  char,
    tsd_negated                   char,
    tsd_operator                  number(9, 0),
    tsd_value_1_type              char,
    tsd_value_1                   varchar2(1024),
    tsd_value_2                   varchar2(1024)
)  ;


drop synonym tsd;
create synonym tsd for tctg_tsd_template_search_data;

-- ===================================================================
--
-- Table tctg_tss_template_search_sort
--

-- ===================================================================

drop table tctg_tss_template_search_sort cascade constraints;
create table tctg_tss_template_search_sort
( 
    tss_company_id                number(9, 0),
    tss_catalog_id                number(9, 0),
    tss_template_id               number(9, 0),
    tss_user_id                   number(9, 0),
    tss_node_id                   number(9, 0),
    tss_sort_order                char
)  ;


drop synonym tss;
create synonym tss for tctg_tss_template_search_sort;

-- ===================================================================
--
-- Table tctg_udl_user_defined_logs
--

-- ===================================================================

drop table tctg_udl_user_defined_logs cascade constraints;
create table tctg_udl_user_defined_logs
( 
    udl_company_id                number(9, 0) not null,
    udl_id                        number(9, 0),
    udl_name                      varchar2(200) not null,
    udl_container_id              number(9, 0) not null,
    udl_container_type            varchar2(128) not null,
    udl_description               varchar2(3000),
    udl_running_log               char,
    udl_table_name                varchar2(128),
    constraint udl_0_pk
        primary key (udl_company_id, udl_container_type, udl_container_id, udl_name)
)  ;


drop synonym udl;
create synonym udl for tctg_udl_user_defined_logs;

drop sequence qctg_udl_id;
create sequence qctg_udl_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_ule_user_log_entry_
--

-- ===================================================================

drop table tctg_ule_user_log_entry_ cascade constraints;
create table tctg_ule_user_log_entry_
( 
    ule_log_entry_id              number(9, 0),
    ule_date                      date,
    ule_container_id              number(9, 0),
    ule_entry_id                  number(9, 0),
    ule_log                       varchar2(3000),
    ule_category_id               number(9, 0),
    ule_multi_row_order           number(9, 0)
)  ;


drop synonym ule;
create synonym ule for tctg_ule_user_log_entry_;

drop sequence qctg_ule_log_entry_id;
create sequence qctg_ule_log_entry_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tctg_ver_version
--

-- ===================================================================

drop table tctg_ver_version cascade constraints;
create table tctg_ver_version
( 
    ver_company_id                number(9, 0),
    ver_object_id                 number(9, 0),
    ver_object_type               varchar2(100),
    ver_id                        number(9, 0),
    ver_name                      varchar2(200),
    ver_type                      varchar2(100),
    ver_date                      date
)  ;


drop synonym ver;
create synonym ver for tctg_ver_version;

drop sequence qctg_ver_id;
create sequence qctg_ver_id start with 1 increment by 1 nocache;

create sequence qctg_lkp_updates start with 1 increment by 1 nocache;
create sequence qctg_cached_ctg_updates start with 1 increment by 1 nocache;
create table metadata_statistics (run_date date, statistic_name varchar2(100), item_sequence number(9, 0), statistic_value number(9, 0), item_id number(9, 0));


